/*
 * Fixed layout sizes for a bottom navigation item, each converted once from a raw value through
 * DpConverter.toDp when the class loads. They are exposed both as static constants and through
 * getters on INSTANCE.
 */
package app.bottomnav.item;

import units.DpConverter;

public final class Dimens {

    /**
     * The getters only read the static fields, so INSTANCE carries no state of its own.
     */
    public final static Dimens INSTANCE = new Dimens();

    public static final float largeGap = DpConverter.toDp(28);
    public static final float tinyGap = DpConverter.toDp(2);
    public static final float hairlineWidth = DpConverter.toDp(1);
    public static final float smallGap = DpConverter.toDp(6);
    public static final float cornerRadius = DpConverter.toDp(4.7f);
    public static final float strokeWidth = DpConverter.toDp(3);


    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getSmallGap() {
        return smallGap;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getHairlineWidth() {
        return hairlineWidth;
    }

    public float getTinyGap() {
        return tinyGap;
    }

    public float getLargeGap() {
        return largeGap;
    }
}
