/*
 * Holds three fixed spacing sizes of 4, 5 and 8 dp as static constants. Instance getters reach
 * them through the shared INSTANCE.
 */
package app.ui.dimens3;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final Dimens INSTANCE = new Dimens();

    public static final float tinySpacing = DpKt.getDp(4);
    public static final float smallSpacing = DpKt.getDp(5);
    public static final float largeSpacing = DpKt.getDp(8);

    public float getTinySpacing() {
        return tinySpacing;
    }

    public float getSmallSpacing() {
        return smallSpacing;
    }

    public float getLargeSpacing() {
        return largeSpacing;
    }
}
