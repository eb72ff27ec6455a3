/*
 * Holds a button's fixed width of 60 dp, height of 48 dp and stroke of 1 dp as static constants.
 */
package app.ui.drawscore;

import androidx.compose.ui.unit.DpKt;

public final class ButtonDimens {

    /**
     * A shared instance whose getters only return the static values.
     */
    public static final ButtonDimens instance = new ButtonDimens();

    public static final float width = DpKt.getDp(60);
    public static final float height = DpKt.getDp(48);
    public static final float strokeWidth = DpKt.getDp(1);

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
