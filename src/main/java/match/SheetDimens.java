package match;

import z1.h_2;

/**
 * Sheet height.
 */
public final class SheetDimens {

    public static final SheetDimens INSTANCE = new SheetDimens();

    /**
     * Independent of ToolbarDimens.height, even though both use h_2.k(60).
     */
    public static final float height = h_2.k(60);

    public final float getHeight() {
        return height;
    }
}
