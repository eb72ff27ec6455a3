/*
 * A singleton holding fixed dialog sizes, 48 dp for the row height and 32 dp for the icon size,
 * read through instance getters.
 */
package app.ui.dialog2;

public final class DialogDimens {
    public static final DialogDimens INSTANCE = new DialogDimens();
    /**
     * DpKt.getDp turns the number into a Dp value, kept here as a float.
     */
    public static final float rowHeight = androidx.compose.ui.unit.DpKt.getDp(48);
    public static final float iconSize = androidx.compose.ui.unit.DpKt.getDp(32);

    public final float getRowHeight() {
        return rowHeight;
    }

    public final float getIconSize() {
        return iconSize;
    }
}
