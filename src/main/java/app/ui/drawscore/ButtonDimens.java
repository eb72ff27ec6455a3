package app.ui.drawscore;

import unit.DpConverter;

public final class ButtonDimens {

    public static final ButtonDimens instance = new ButtonDimens();

    /**
     * The button is 60 by 48 dp with a 1 dp stroke. All values are converted once when the class
     * loads.
     */
    public static final float width = DpConverter.toDp(60);
    public static final float height = DpConverter.toDp(48);
    public static final float strokeWidth = DpConverter.toDp(1);

    public final float getHeight() {
        return height;
    }

    public final float getWidth() {
        return width;
    }

    public final float getStrokeWidth() {
        return strokeWidth;
    }
}
