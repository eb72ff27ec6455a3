/*
 * Shared dp spacing value, computed once by DpKt.getDp when the class loads and read through
 * getSpacing.
 */
package socialLogin.ui;

import androidx.compose.ui.unit.DpKt;

public final class ItemSpacing {
    public static final ItemSpacing INSTANCE = new ItemSpacing();

    public static final float spacing;

    static {
        spacing = DpKt.getDp(4);
    }

    public final float getSpacing() {
        return spacing;
    }
}
