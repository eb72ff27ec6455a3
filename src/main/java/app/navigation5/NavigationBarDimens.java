/*
 * Dp size constants for the navigation bar, held in static fields; the singleton also exposes two
 * of them through instance getters.
 */
package app.navigation5;

import androidx.compose.ui.unit.DpKt;

public final class NavigationBarDimens {
    public static final NavigationBarDimens INSTANCE = new NavigationBarDimens();

    /**
     * barHeight has no getter and can be read only through the static field.
     */
    public static final float barHeight = DpKt.getDp(56);
    public static final float iconSize = DpKt.getDp(24);
    public static final float barWidth = DpKt.getDp(136);

    public final float getIconSize() {
        return iconSize;
    }

    public final float getBarWidth() {
        return barWidth;
    }
}
