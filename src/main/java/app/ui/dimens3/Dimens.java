package app.ui.dimens3;

import unit.DpConverter;

public final class Dimens {

    public static final Dimens INSTANCE = new Dimens();

    /**
     * Spacings are converted once when the class loads; the getters return these fixed values.
     */
    public static final float tinySpacing = DpConverter.toDp(4);
    public static final float smallSpacing = DpConverter.toDp(5);
    public static final float largeSpacing = DpConverter.toDp(8);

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
