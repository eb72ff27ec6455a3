/*
 * Holds one size, DpConverter.toDp(60), computed once at class initialization and exposed through
 * the singleton's getter.
 */
package ui.components.matchrow;

import units.DpConverter;

public final class SmallDimens {

    private SmallDimens() {}

    public static final SmallDimens INSTANCE = new SmallDimens();

    public final static float defaultSize = DpConverter.toDp(60);

    public final float getDefaultSize() {
        return defaultSize;
    }
}
