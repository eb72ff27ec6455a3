/*
 * Holds one size, computed once at class load by passing 20 to DpConverter.dp and exposed
 * statically.
 */
package app.headers;

import units.DpConverter;

public final class DimenDefaults {
    public static final DimenDefaults INSTANCE = new DimenDefaults();

    public static final float SIZE;

    static {
        float dp = DpConverter.dp(20);
        SIZE = dp;
    }

    public final float getSize() {
        return SIZE;
    }
}
