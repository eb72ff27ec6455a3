package pritavex.progress;

import androidx.compose.ui.unit.DpKt;

/**
 * Holds the header spacings shared by every caller. They are converted by DpKt.getDp once,
 * when the class loads.
 */
public final class HeaderSpacing {
    public static final HeaderSpacing INSTANCE = new HeaderSpacing();

    public static final float largeSpacing;

    public static final float mediumSpacing;

    public static final float smallSpacing;

    static {
        largeSpacing = DpKt.getDp(8);
        mediumSpacing = DpKt.getDp(7);
        smallSpacing = DpKt.getDp(2);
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
