/*
 * Holds fixed layout spacing values in dp. They are set once in the static block and exposed
 * through getters on the singleton instance.
 */
package app.ui.layout;

import androidx.compose.ui.unit.DpKt;

public final class LayoutSpacing {

    public static final LayoutSpacing INSTANCE;
    public static final float extraLargeSpacing;
    public static final float smallSpacingStart;
    public static final float smallSpacingEnd;
    public static final float mediumSpacingStart;
    public static final float mediumSpacingEnd;

    static {
        INSTANCE = new LayoutSpacing();
        // Extra large is 24 dp, above medium's 16 dp and small's 8 dp.
        extraLargeSpacing = DpKt.getDp(24);
        // Start and end are equal in each pair, 8 dp for small and 16 dp for medium. They are
        // still separate fields, so changing one leaves its partner as it is.
        smallSpacingStart = DpKt.getDp(8);
        smallSpacingEnd = DpKt.getDp(8);
        mediumSpacingStart = DpKt.getDp(16);
        mediumSpacingEnd = DpKt.getDp(16);
    }

    public final float getSmallSpacingEnd() {
        return LayoutSpacing.smallSpacingEnd;
    }

    public final float getExtraLargeSpacing() {
        return LayoutSpacing.extraLargeSpacing;
    }

    public final float getSmallSpacingStart() {
        return LayoutSpacing.smallSpacingStart;
    }

    public final float getMediumSpacingStart() {
        return LayoutSpacing.mediumSpacingStart;
    }

    public final float getMediumSpacingEnd() {
        return LayoutSpacing.mediumSpacingEnd;
    }
}
