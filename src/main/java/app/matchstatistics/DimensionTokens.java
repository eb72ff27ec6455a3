/*
 * Singleton of fixed dp sizes that are computed once when the class loads.
 */
package app.matchstatistics;

import androidx.compose.ui.unit.DpKt;

public final class DimensionTokens {

    public static final DimensionTokens INSTANCE = new DimensionTokens();
    /**
     * All three sizes go through DpKt.getDp: width 115, height 30 and padding 20.
     */
    public static final float width = DpKt.getDp(115);
    public static final float height = DpKt.getDp(30);
    public static final float padding = DpKt.getDp(20);

    /**
     * The getters return the shared static values, so every instance, INSTANCE included, yields
     * the same numbers.
     */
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
