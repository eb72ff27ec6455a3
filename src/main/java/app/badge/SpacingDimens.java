/*
 * Defines two Compose spacing sizes, 4 dp and 2 dp. The static initializer computes them once, and
 * getters on the singleton return them.
 */
package app.badge;

import androidx.compose.ui.unit.DpKt;

public final class SpacingDimens {
    public static final float spacingLarge;
    public static final float spacingSmall;
    public static final SpacingDimens INSTANCE = new SpacingDimens();

    static {
        spacingLarge = DpKt.getDp(4);
        spacingSmall = DpKt.getDp(2);
    }

    public final float getSpacingLarge() {
        return spacingLarge;
    }

    public final float getSpacingSmall() {
        return spacingSmall;
    }
}
