/*
 * Holds Compose padding of 18dp on both axes, computed once at class load and read through
 * instance getters.
 */
package app.ui.components;

import androidx.compose.ui.unit.DpKt;

public final class PaddingSizes {
    public static final PaddingSizes INSTANCE = new PaddingSizes();
    public static final float horizontalPadding;
    public static final float verticalPadding;

    static {
        horizontalPadding = DpKt.getDp(18);
        verticalPadding = DpKt.getDp(18);
    }

    public final float getHorizontalPadding() {
        return horizontalPadding;
    }

    public final float getVerticalPadding() {
        return verticalPadding;
    }
}
