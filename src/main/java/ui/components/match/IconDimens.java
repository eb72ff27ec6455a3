/*
 * A singleton exposing one icon size, computed once through DpConverter.toDp when the class
 * initialises.
 */
package ui.components.match;

import units.DpConverter;

public final class IconDimens {

    public static final IconDimens INSTANCE = new IconDimens();

    public static final float ICON_SIZE = DpConverter.toDp(11);

    public final float getIconSize() {
        return ICON_SIZE;
    }
}
