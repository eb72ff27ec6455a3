/*
 * Holds shared Compose spacing values, a 6 dp small padding and a 1 dp divider height, reachable
 * statically or through the singleton's getters.
 */
package app.ui.dimen;

import androidx.compose.ui.unit.DpKt;

public final class SpacingDimens {

    public static final SpacingDimens INSTANCE = new SpacingDimens();
    public static final float smallPadding = DpKt.getDp(6);
    public static final float dividerHeight = DpKt.getDp(1);

    public final float getSmallPadding() {
        return smallPadding;
    }

    public final float getDividerHeight() {
        return dividerHeight;
    }
}
