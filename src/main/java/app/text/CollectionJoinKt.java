/*
 * Joins list elements into a string with a prefix, separator, postfix and optional limit.
 * joinToString hands a StringBuilder to joinTo, which writes each element through appendElement.
 * The mask overload first swaps in default values for the arguments whose bits are set.
 */
package app.text;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionJoinKt {
    private static final void appendElement(Appendable appendable, Object element, Function1 elementFormatter) throws IOException {
        if (elementFormatter != null) {
            appendable.append((CharSequence) elementFormatter.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    public static final String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 elementFormatter) {
        StringBuilder builder = new StringBuilder();
        joinTo(list, builder, separator, prefix, postfix, limit, truncated, elementFormatter);
        return builder.toString();
    }

    public static String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 elementFormatter, int mask, Object marker) {
        // Bits 1, 2, 4, 8, 16 and 32 select defaults for separator, prefix, postfix, limit,
        // truncated and formatter; mask 9, for example, uses ", " and no limit but keeps the
        // caller's other values.
        CharSequence actualSeparator = (mask & 1) != 0 ? ", " : separator;
        CharSequence actualPrefix = (mask & 2) != 0 ? "" : prefix;
        CharSequence actualPostfix = (mask & 4) != 0 ? "" : postfix;
        int actualLimit = (mask & 8) != 0 ? -1 : limit;
        return joinToString(list, actualSeparator, actualPrefix, actualPostfix, actualLimit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : elementFormatter);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    private static final Appendable joinTo(List list, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 elementFormatter) {
        try {
            appendable.append(prefix);
            int count = 0;
            for (int index = 0; index < ((Collection) list).size(); index++) {
                Object element = list.get(index);
                count++;
                if (count > 1) {
                    appendable.append(separator);
                }
                // A negative limit means no limit. Example: elements a, b, c with limit 2 and
                // separator ", " give a, then ", b"; the third pass adds the separator before
                // breaking, so the text ends "a, b, " followed by truncated and postfix.
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(appendable, element, elementFormatter);
            }
            if (limit >= 0 && count > limit) {
                appendable.append(truncated);
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the appendable's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
