package match;

import androidx.compose.ui.unit.DpKt;

/**
 * Sheet height.
 */
public final class SheetDimens {

    public static final SheetDimens INSTANCE = new SheetDimens();

    /**
     * Independent of ToolbarDimens.height, even though both use DpKt.getDp(60).
     */
    public static final float height = DpKt.getDp(60);

    public final float getHeight() {
        return height;
    }
}
