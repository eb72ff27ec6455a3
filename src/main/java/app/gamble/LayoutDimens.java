/*
 * Holds shared spacing and margin values plus a background shape, all computed once at class
 * initialisation; the getters on the singleton Instance return those statics.
 */
package app.gamble;

import R.g_2;

public final class LayoutDimens {

    public static final LayoutDimens Instance = new LayoutDimens();

    public static final float spacingSmall =  z1.h_2.k(10);
    public static final g_2 backgroundShape = R.h_2.c(z1.h_2.k(5));

    public static final float marginMedium =  z1.h_2.k(12);
    public static final float marginLarge =  z1.h_2.k(19);

    public g_2 getBackgroundShape() {
        return backgroundShape;
    }

    public float getMarginMedium() {
        return marginMedium;
    }

    public float getMarginLarge() {
        return marginLarge;
    }

    public float getSpacingSmall() {
        return spacingSmall;
    }
}
