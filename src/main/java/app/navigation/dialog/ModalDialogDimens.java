/*
 * Holds the modal dialog's fixed sizes as dp values, computed once in the static block and read
 * through the singleton's getters.
 */
package app.navigation.dialog;

import units.DpConverter;

public final class ModalDialogDimens {
    public static final ModalDialogDimens INSTANCE = new ModalDialogDimens();
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float dialogHeaderHeight;
    public static final float closeButtonPadding;

    public final float getIconSize() {
        return iconSize;
    }

    public final float getHorizontalPadding() {
        return horizontalPadding;
    }

    public final float getVerticalPadding() {
        return verticalPadding;
    }

    static {
        // Runs once when the class loads, so every getter returns the same converted values.
        horizontalPadding = DpConverter.toDp(10);
        verticalPadding = DpConverter.toDp(10);
        iconSize = DpConverter.toDp(54);
        // The header box is padded by 8 dp on every side; the close button keeps 8 dp from the end.
        dialogHeaderHeight = DpConverter.toDp(8);
        closeButtonPadding = DpConverter.toDp(8);
    }
}
