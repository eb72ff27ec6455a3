package app.matchstatistics;

import z1.h_2;

public final class DimensionTokens {

    public static final DimensionTokens INSTANCE = new DimensionTokens();
    /**
     * All three sizes go through h_2.k: width 115, height 30 and padding 20.
     */
    public static final float width = h_2.k(115);
    public static final float height = h_2.k(30);
    public static final float padding = h_2.k(20);

    public final float getPadding() {
        return padding;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }
}
