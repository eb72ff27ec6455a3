/*
 * A singleton holding header sizes, each computed once through DpConverter.toDp when the class
 * initialises. The getters only return those constants, so changing a size means changing its
 * initializer.
 */
package ui.components.match;

import units.DpConverter;

public final class HeaderDimens {
    public static final HeaderDimens INSTANCE = new HeaderDimens();

    public static final float HEADER_HEIGHT = DpConverter.toDp(60);

    public static final float HEADER_DIVIDER = DpConverter.toDp(1);

    public static final float HEADER_ICON_SIZE = DpConverter.toDp(44);

    public static final float HEADER_PADDING = DpConverter.toDp(16);

    /**
     * The text size goes through the same converter as the other sizes.
     */
    public static final float HEADER_TEXT_SIZE = DpConverter.toDp(14);

    public final float getPadding() {
        return HEADER_PADDING;
    }

    public final float getIconSize() {
        return HEADER_ICON_SIZE;
    }

    public final float getHeight() {
        return HEADER_HEIGHT;
    }

    public final float getDividerHeight() {
        return HEADER_DIVIDER;
    }

    public final float getTextSize() {
        return HEADER_TEXT_SIZE;
    }

}
