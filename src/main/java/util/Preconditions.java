/*
 * Helpers that each throw one standard exception type carrying the given message; none of them
 * returns normally, and a null message is rejected before the intended throw.
 */
package util;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preconditions {

    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message.toString());
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message.toString());
    }

    public static final void throwIndexOutOfBounds(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static final void throwNoSuchElement(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new NoSuchElementException(message.toString());
    }

}
