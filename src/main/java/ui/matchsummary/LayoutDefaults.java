/*
 * Holds a default size of 30 passed through DpConverter.toDp; it is computed once when the class
 * loads and read through a getter.
 */
package ui.matchsummary;

import units.DpConverter;

public final class LayoutDefaults {
    public static final LayoutDefaults instance = new LayoutDefaults();
    public static final float defaultSize = DpConverter.toDp(30);

    public final float getDefaultSize() { return defaultSize; }
}
