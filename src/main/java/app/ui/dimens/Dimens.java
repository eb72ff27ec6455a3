/*
 * Holds fixed spacing and size values in density-independent pixels, built with Compose's Dp
 * conversion: spacings of 12, 18 and 24, and sizes of 70, 90 and 158. Each getter returns its
 * static constant, and the shared INSTANCE gives instance access to them.
 */
package app.ui.dimens;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final Dimens INSTANCE = new Dimens();
    public static final float tinySpace = DpKt.getDp(12);
    public static final float largeSpace = DpKt.getDp(24);
    public static final float mediumSpace = DpKt.getDp(18);
    public static final float wideSize = DpKt.getDp(90);
    public static final float tallSize = DpKt.getDp(158);
    public static final float smallSize = DpKt.getDp(70);

    public final float getLargeSpace() {
        return largeSpace;
    }

    public final float getMediumSpace() {
        return mediumSpace;
    }

    public final float getTallSize() {
        return tallSize;
    }

    public final float getSmallSize() {
        return smallSize;
    }

    public final float getTinySpace() {
        return tinySpace;
    }

    public final float getWideSize() {
        return wideSize;
    }

}
