package app.renleren;

import z1.h_2;

/**
 * Pixel sizes are computed once when the class loads; the getters only return those stored values.
 */
public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    /**
     * Each field is named after the number passed to the conversion, e.g. dp12 comes from 12.
     */
    public static final float dp12 = h_2.k(12);
    public static final float dp2 = h_2.k(2);
    public static final float dp20 = h_2.k(20);
    public static final float dp5 = h_2.k(5);
    public static final float dp6 = h_2.k(6);
    public static final float dp1 = h_2.k(1);

    public final float getDp1() {
        return dp1;
    }

    public final float getDp12() {
        return dp12;
    }

    public final float getDp2() {
        return dp2;
    }

    public final float getDp20() {
        return dp20;
    }

    public final float getDp5() {
        return dp5;
    }

    public final float getDp6() {
        return dp6;
    }
}
