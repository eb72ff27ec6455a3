package app.ui.drawscore;

import unit.DpConverter;

public final class IconDimens {

    public static final IconDimens instance = new IconDimens();

    /**
     * 44 dp icon with 20 dp padding, both converted once when the class loads.
     */
    public static final float iconSize = DpConverter.toDp(44);
    public static final float padding = DpConverter.toDp(20);

    public final float getPadding() {
        return padding;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
