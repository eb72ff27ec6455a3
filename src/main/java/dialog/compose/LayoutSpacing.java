/*
 * Holds a spacing of 16 dp and a maximum width of 360 dp as constants, exposed through getters on
 * the shared instance.
 */
package dialog.compose;

import androidx.compose.ui.unit.DpKt;

public final class LayoutSpacing {

    public static final LayoutSpacing instance = new LayoutSpacing();

    public static final float spacing = DpKt.getDp(16);
    public static final float maxWidth = DpKt.getDp(360);

    public final float getSpacing() {
        return spacing;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }
}
