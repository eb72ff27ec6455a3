package account.settings;

import units.DpConverter;
import units.SizeFactory;

public final class LayoutSizes {
    public static final LayoutSizes INSTANCE = new LayoutSizes();
    public static final long spacing;
    public static final float iconSize;
    /** Line height of the row texts in sp, the 16 that spacing packs as a TextUnit. */
    public static final float textLineHeight = 16;

    static {
        // Both values are fixed once when the class loads; spacing comes back as a long while the
        // icon size is a float.
        spacing = SizeFactory.toSize(16);
        iconSize = DpConverter.toDp(48);
    }

    public final float getIconSize() {
        return iconSize;
    }

    public final long getSpacing() {
        return spacing;
    }
}
