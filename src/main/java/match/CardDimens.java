package match;

import z1.h_2;

/**
 * Card size constants.
 */
public final class CardDimens {

    public static final CardDimens INSTANCE = new CardDimens();

    public static final float padding;
    public static final float border;
    public static final float width;
    public static final float spacing;
    public static final float inset;

    static {
        // All five values are fixed here at class load, and padding uses the same h_2.k(60) as the
        // toolbar and sheet heights.
        padding = h_2.k(60);

        border = h_2.k(1);

        width = h_2.k(44);

        spacing = h_2.k(14);

        inset = h_2.k(4);
    }

    public final float getPadding() {
        return padding;
    }

    public final float getBorder() {
        return border;
    }

    public final float getWidth() {
        return width;
    }

    public final float getSpacing() {
        return spacing;
    }

    public final float getInset() {
        return inset;
    }
}
