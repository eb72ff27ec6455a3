/*
 * Holds an icon size of 44 dp and a padding of 20 dp as constants, read through getters on the
 * shared instance.
 */
package app.ui.drawscore;

import androidx.compose.ui.unit.DpKt;

public final class IconDimens {

    public static final IconDimens instance = new IconDimens();

    public static final float iconSize = DpKt.getDp(44);
    public static final float padding = DpKt.getDp(20);

    public final float getPadding() {
        return padding;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
