/*
 * Provides one spacing value, computed once by DpConverter.toDp(8) when the class loads.
 */
package app.matchreport;

import units.DpConverter;

public final class SmallSpacing {

    public static final SmallSpacing instance = new SmallSpacing();

    public static final float spacing = DpConverter.toDp(8);

    public final float getSpacing() {
        return spacing;
    }
}
