package news.articledetail;

import z1.h_2;

/**
 * Holds the fixed spacing and size values for the article detail screen. Each value is computed
 * once, when the class loads, by passing a whole number to h_2.k.
 */
public final class Dimens {

    /**
     * There is one shared instance, so callers can use the getters or read the static fields
     * directly.
     */
    public static final Dimens INSTANCE = new Dimens();
    /**
     * The zero value still goes through h_2.k, so it has the same unit as the other values.
     */
    public static final float zero = h_2.k(0);
    public static final float width160 = h_2.k(160);
    public static final float small12 = h_2.k(12);
    public static final float medium24 = h_2.k(24);
    public static final float gap8 = h_2.k(8);
    public static final float gap5 = h_2.k(5);
    public static final float gap16 = h_2.k(16);
    public static final float gap4 = h_2.k(4);
    public static final float gap22 = h_2.k(22);
    public static final float gap44 = h_2.k(44);

    public final float getZero() {
        return zero;
    }

    public final float getGap8() {
        return gap8;
    }

    public final float getGap5() {
        return gap5;
    }

    public final float getSmall12() {
        return small12;
    }

    public final float getMedium24() {
        return medium24;
    }

    public final float getGap22() {
        return gap22;
    }

    public final float getGap44() {
        return gap44;
    }

    public final float getGap4() {
        return gap4;
    }

    public final float getWidth160() {
        return width160;
    }

    public final float getGap16() {
        return gap16;
    }
}
