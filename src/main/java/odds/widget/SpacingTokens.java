/*
 * Holds two spacing sizes as Compose Dp values kept in raw float form.
 */
package odds.widget;

import androidx.compose.ui.unit.DpKt;

public final class SpacingTokens {

    public static final SpacingTokens INSTANCE = new SpacingTokens();

    public static final float small = DpKt.getDp(5);
    /**
     * Has no getter; callers read the static field directly.
     */
    public static final float medium = DpKt.getDp(8);

    public final float getSmall() {
        return small;
    }
}
