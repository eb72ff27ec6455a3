/*
 * Holds five fixed dp dimensions (width 106, border 1, padding 15, height 52, icon size 38),
 * converted once by DpKt.getDp in the static initializer.
 */
package onboarding.components;

import androidx.compose.ui.unit.DpKt;

public final class LayoutDefaults {
    /**
     * The getters read static fields, so every instance returns the same values; INSTANCE gives
     * callers one shared instance to call them on.
     */
    public static final LayoutDefaults INSTANCE = new LayoutDefaults();

    public static final float WIDTH;

    public static final float BORDER;

    public static final float PADDING;

    public static final float HEIGHT;

    public static final float ICON_SIZE;

    static {
        float dp = DpKt.getDp(106);
        WIDTH = dp;
        float dp2 = DpKt.getDp(1);
        BORDER = dp2;
        float dp3 = DpKt.getDp(15);
        PADDING = dp3;
        float dp4 = DpKt.getDp(52);
        HEIGHT = dp4;
        float dp5 = DpKt.getDp(38);
        ICON_SIZE = dp5;
    }

    public final float getPadding() {
        return PADDING;
    }

    public final float getWidth() {
        return WIDTH;
    }

    public final float getHeight() {
        return HEIGHT;
    }

    public final float getIconSize() {
        return ICON_SIZE;
    }

    public final float getBorder() {
        return BORDER;
    }
}
