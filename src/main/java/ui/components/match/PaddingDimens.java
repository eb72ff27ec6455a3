/*
 * A singleton exposing one padding value, computed once through DpConverter.toDp when the class
 * initialises.
 */
package ui.components.match;

import units.DpConverter;

public final class PaddingDimens {

    public static final PaddingDimens INSTANCE = new PaddingDimens();

    public static final float PADDING = DpConverter.toDp(60);

    public final float getPadding() {
        return PADDING;
    }
}
