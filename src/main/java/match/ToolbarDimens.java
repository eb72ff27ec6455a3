package match;

import androidx.compose.ui.unit.DpKt;

/**
 * Toolbar height.
 */
public final class ToolbarDimens {

    public static final ToolbarDimens INSTANCE = new ToolbarDimens();

    /**
     * Uses the same DpKt.getDp(60) as SheetDimens.height, but is defined separately, so the two do not
     * track each other.
     */
    public static final float height = DpKt.getDp(60);

    public final float getHeight() {
        return height;
    }
}
