package odds.widget;

import androidx.compose.ui.unit.DpKt;

public final class SizeTokens {

    public static final SizeTokens INSTANCE = new SizeTokens();

    /**
     * Fixed size, held as a float in the units that DpKt.getDp returns.
     */
    public static final float large = DpKt.getDp(64);

    public final float getLarge() {
        return large;
    }
}
