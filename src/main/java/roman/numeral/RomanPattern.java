/*
 * Checks Roman numeral text with a regular expression built from one group each for thousands,
 * hundreds, tens and units.
 */
package roman.numeral;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class RomanPattern {
    public static final RomanPattern INSTANCE = new RomanPattern();

    private RomanPattern() {
    }

    public final boolean matches(String roman) {
        Intrinsics.checkNotNullParameter(roman, "roman");
        String pattern = CollectionsKt.joinToString((Iterable)CollectionsKt.listOf(new String[]{"M{0,3}", "(C[MD]|D?C{0,3})", "(X[CL]|L?X{0,3})", "(I[VX]|V?I{0,3})"}), "", "", "", -1, "...", part -> RomanPattern.asCharSequence((String) part)) + "$";
        // Regex.matches requires the whole input to match, and the pattern is rebuilt on every
        // call.
        return new Regex(pattern).matches(roman);
    }

    private static final CharSequence asCharSequence(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
