/*
 * Holds one toolbar size, 72 converted by DpConverter.toDp once when the class loads.
 */
package account.settings;

import units.DpConverter;

public final class ToolbarSizes {
    public static final ToolbarSizes INSTANCE = new ToolbarSizes();
    public static final float size;

    static {
        size = DpConverter.toDp(72);
    }

    public final float getSize() {
        return size;
    }
}
