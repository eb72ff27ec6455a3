/*
 * Throw helpers that never return normally, each raising one exception type with the given
 * message; failIllegalStateVoid's Void return type lets it sit where a value is expected.
 */
package app.util2;

public abstract class PreconditionsKt {
    public static final void failIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void failIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void failIllegalStateVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void failIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
