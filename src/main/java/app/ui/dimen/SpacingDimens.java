package app.ui.dimen;

import app.util.DpConverter;

public final class SpacingDimens {

    public static final SpacingDimens INSTANCE = new SpacingDimens();
    /**
     * Converted once when the class loads; the getters return these same values.
     */
    public static final float smallPadding = DpConverter.toDp(6);
    public static final float dividerHeight = DpConverter.toDp(1);

    public final float getSmallPadding() {
        return smallPadding;
    }

    public final float getDividerHeight() {
        return dividerHeight;
    }
}
