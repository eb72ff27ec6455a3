/*
 * Spacing values produced once by toDp for 2, 3, 4, 12, 16 and 20 when the class initializes. The
 * getters on INSTANCE only return these static fields, so every call yields the same float without
 * converting again.
 */
package app.lineups.substitutions;

import static units.DpConverter.toDp;

/**
 * Shared spacing dimensions.
 */
public final class SpacingDimens {

    public static final SpacingDimens INSTANCE = new SpacingDimens();

    public static final float spacing4 = toDp(4);
    public static final float spacing3 = toDp(3);
    public static final float spacing2 = toDp(2);
    public static final float spacing20 = toDp(20);
    public static final float spacing16 = toDp(16);
    public static final float spacing12 = toDp(12);

    public final float getSpacing16() {
        return spacing16;
    }

    public final float getSpacing2() {
        return spacing2;
    }

    public final float getSpacing4() {
        return spacing4;
    }

    public final float getSpacing12() {
        return spacing12;
    }

    public final float getSpacing20() {
        return spacing20;
    }

    public final float getSpacing3() {
        return spacing3;
    }
}
