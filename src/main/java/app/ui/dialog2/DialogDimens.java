package app.ui.dialog2;

import z1.h_2;

/**
 * Fixed dialog dimensions shared by all callers.
 */
public final class DialogDimens {
    public static final DialogDimens INSTANCE = new DialogDimens();
    /**
     * Computed once when the class loads, from 48 and 32.
     */
    public static final float rowHeight = h_2.k(48);
    public static final float iconSize = h_2.k(32);

    public final float getRowHeight() {
        return rowHeight;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
