/*
 * A singleton exposing the spacer height, computed once through DpConverter.toDp when the class
 * initialises.
 */
package ui.components.match;

import units.DpConverter;

public final class SpacerDimens {
    public static final SpacerDimens INSTANCE = new SpacerDimens();

    public static final float SPACER_HEIGHT = DpConverter.toDp(20);

    public final float getHeight() {
        return SPACER_HEIGHT;
    }
}
