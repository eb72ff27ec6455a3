package app.badge;

import z1.DpConverter;

/**
 * Holds two fixed spacing values, converted once when the class loads and shared by every caller.
 */
public final class SpacingDimens {
    public static final float spacingLarge;
    public static final float spacingSmall;
    public static final SpacingDimens INSTANCE = new SpacingDimens();

    static {
        spacingLarge = DpConverter.toDp(4);
        spacingSmall = DpConverter.toDp(2);
    }

    public final float getSpacingLarge() {
        return spacingLarge;
    }

    public final float getSpacingSmall() {
        return spacingSmall;
    }
}
