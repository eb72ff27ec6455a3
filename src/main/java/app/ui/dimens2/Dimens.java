/*
 * Holds three fixed spacing values, set once when the class loads and read through the getters on
 * the singleton.
 */
package app.ui.dimens2;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final Dimens INSTANCE;
    public static final float smallSpacing;
    public static final float largeSpacing;
    public static final float mediumSpacing;

    static {
        INSTANCE = new Dimens();
        // DpKt.getDp turns an int into Compose's Dp unit, stored here as its raw float; medium
        // (12) sits between small (8) and large (16).
        smallSpacing = DpKt.getDp(8);
        largeSpacing = DpKt.getDp(16);
        mediumSpacing = DpKt.getDp(12);
    }

    public final float getSmallSpacing() {
        return Dimens.smallSpacing;
    }

    public final float getLargeSpacing() {
        return Dimens.largeSpacing;
    }

    public final float getMediumSpacing() {
        return Dimens.mediumSpacing;
    }
}
