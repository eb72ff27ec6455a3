package pritavex.progress;

import unit.DpConverter;

/**
 * Holds the header spacings shared by every caller. They are converted by DpConverter.toDp once,
 * when the class loads.
 */
public final class HeaderSpacing {
    public static final HeaderSpacing INSTANCE = new HeaderSpacing();

    public static final float largeSpacing;

    public static final float mediumSpacing;

    public static final float smallSpacing;

    static {
        largeSpacing = DpConverter.toDp(8);
        mediumSpacing = DpConverter.toDp(7);
        smallSpacing = DpConverter.toDp(2);
    }

    public final float getLargeSpacing() {
        return largeSpacing;
    }

    public final float getMediumSpacing() {
        return mediumSpacing;
    }

    public final float getSmallSpacing() {
        return smallSpacing;
    }
}
