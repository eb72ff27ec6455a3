package match;

import androidx.compose.ui.unit.DpKt;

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
        // All five values are fixed here at class load, and padding uses the same DpKt.getDp(60) as the
        // toolbar and sheet heights.
        padding = DpKt.getDp(60);

        border = DpKt.getDp(1);

        width = DpKt.getDp(44);

        spacing = DpKt.getDp(14);

        inset = DpKt.getDp(4);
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
