package units;

/**
 * Sizes written as numbers of density-independent pixels, in the form a Compose Dp carries them:
 * Dp is an inline class over its value in dp, so decompiled dimension holders keep each Dp as that
 * float.
 */
public final class DpConverter {
    private DpConverter() {
    }

    /**
     * The Dp of value dp, e.g. 72 gives the Dp written 72.dp.
     */
    public static float toDp(float value) {
        return value;
    }

    /**
     * Same as toDp, under the name the login dimension holders use.
     */
    public static float dp(float value) {
        return toDp(value);
    }
}
