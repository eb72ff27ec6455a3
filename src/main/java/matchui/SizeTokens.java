/*
 * Provides two fixed Compose sizes, 60 dp small and 102 dp large, set once when the class loads.
 */
package matchui;

import androidx.compose.ui.unit.DpKt;

public final class SizeTokens {
    public static final SizeTokens INSTANCE = new SizeTokens();
    /**
     * Held as raw floats because a Dp value is represented by its float. SMALL_SIZE equals
     * SingleSizeTokens.SIZE.
     */
    public static final float SMALL_SIZE;
    public static final float LARGE_SIZE;


    public final float getSmallSize() {
        return SMALL_SIZE;
    }


    public final float getLargeSize() {
        return LARGE_SIZE;
    }

    static {
        SMALL_SIZE = DpKt.getDp(60);
        LARGE_SIZE = DpKt.getDp(102);
    }
}
