/*
 * Throw helpers that never return normally: each method throws IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException with the given message. The Void-returning
 * variants let a call stand where a value is expected, for example after return.
 */
package util;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void failArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndex(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
