/*
 * Single shared dp spacing, computed once by DpKt.getDp when the class loads and read through
 * getSpacing.
 */
package pritavex.progress;

import androidx.compose.ui.unit.DpKt;

public final class HeaderSpacingSmall {
    public static final HeaderSpacingSmall INSTANCE = new HeaderSpacingSmall();

    public static final float spacing;

    static {
        spacing = DpKt.getDp(8);
    }

    public final float getSpacing() {
        return spacing;
    }
}
