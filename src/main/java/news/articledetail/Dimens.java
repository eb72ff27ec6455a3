package news.articledetail;

import units.DpConverter;

/**
 * Holds the fixed spacing and size values for the article detail screen. Each value is computed
 * once, when the class loads, by passing a whole number to DpConverter.toDp.
 */
public final class Dimens {

    /**
     * There is one shared instance, so callers can use the getters or read the static fields
     * directly.
     */
    public static final Dimens INSTANCE = new Dimens();
    /**
     * The zero value still goes through DpConverter.toDp, so it has the same unit as the other values.
     */
    public static final float zero = DpConverter.toDp(0);
    public static final float width160 = DpConverter.toDp(160);
    public static final float small12 = DpConverter.toDp(12);
    public static final float medium24 = DpConverter.toDp(24);
    public static final float gap8 = DpConverter.toDp(8);
    public static final float gap5 = DpConverter.toDp(5);
    public static final float gap16 = DpConverter.toDp(16);
    public static final float gap4 = DpConverter.toDp(4);
    public static final float gap22 = DpConverter.toDp(22);
    public static final float gap44 = DpConverter.toDp(44);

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
