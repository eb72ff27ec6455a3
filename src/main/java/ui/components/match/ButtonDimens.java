/*
 * Holds button size constants computed once through DpConverter.toDp when the class loads, and
 * only the height has a getter.
 */
package ui.components.match;

import units.DpConverter;

public final class ButtonDimens {

    public static final ButtonDimens INSTANCE = new ButtonDimens();

    public static final float BUTTON_PADDING = DpConverter.toDp(20);

    public static final float BUTTON_HEIGHT = DpConverter.toDp(60);

    public final float getHeight() {
        return BUTTON_HEIGHT;
    }

}
