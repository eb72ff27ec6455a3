package app.ui.dimens;

import z1.h_2;

/**
 * Fixed spacing and size values, each computed once at class load from a unit count.
 */
public final class Dimens {

    public static final Dimens INSTANCE = new Dimens();
    /**
     * Field order does not follow size: tiny is 12, medium 18, large 24.
     */
    public static final float tinySpace = h_2.k(12);
    public static final float largeSpace = h_2.k(24);
    public static final float mediumSpace = h_2.k(18);
    public static final float wideSize = h_2.k(90);
    public static final float tallSize = h_2.k(158);
    public static final float smallSize = h_2.k(70);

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
