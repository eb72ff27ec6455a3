package app.ui.dimen;

import app.util.DpConverter;

public final class HeaderDimens {

    public static final HeaderDimens INSTANCE = new HeaderDimens();
    /**
     * Converted once when the class loads, like the spacing values.
     */
    public static final float headerHeight = DpConverter.toDp(35);

    public final float getHeaderHeight() {
        return headerHeight;
    }
}
