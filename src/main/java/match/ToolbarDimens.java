package match;

import z1.h_2;

/**
 * Toolbar height.
 */
public final class ToolbarDimens {

    public static final ToolbarDimens INSTANCE = new ToolbarDimens();

    /**
     * Uses the same h_2.k(60) as SheetDimens.height, but is defined separately, so the two do not
     * track each other.
     */
    public static final float height = h_2.k(60);

    public final float getHeight() {
        return height;
    }
}
