/*
 * Holds two dialog widths, 64 and 156 dp, converted once at class load and read through the
 * singleton's getters.
 */
package app.navigation.dialog;

import units.DpConverter;

public final class NavigationBarDimens {
    public static final NavigationBarDimens INSTANCE = new NavigationBarDimens();
    public static final float smallDialogWidth;
    public static final float largeDialogWidth;

    public final float getSmallDialogWidth() {
        return smallDialogWidth;
    }

    public final float getLargeDialogWidth() {
        return largeDialogWidth;
    }

    static {
        smallDialogWidth = DpConverter.toDp(64);
        largeDialogWidth = DpConverter.toDp(156);
    }
}
