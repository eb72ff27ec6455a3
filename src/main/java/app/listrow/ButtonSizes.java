package app.listrow;

import z1.h_2;

/**
 * Button sizes computed once at class load through h_2.k.
 */
final public class ButtonSizes {
    final public static ButtonSizes INSTANCE = new ButtonSizes();

    final public static float smallSize = h_2.k(34);
    final public static float largeSize = h_2.k(50);

    public final float getSmallSize() {
        return smallSize;
    }

    public final float getLargeSize() {
        return largeSize;
    }
}
