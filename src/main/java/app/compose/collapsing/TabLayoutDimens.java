/*
 * Collects fixed tab-layout sizes as dp values: 44 dp tabs with 4 dp spacing, 2 dp dividers in
 * both directions and a 48 dp minimum touch size. Each is computed once during class
 * initialization and read through getters on the shared instance.
 */
package app.compose.collapsing;

public final class TabLayoutDimens {
    public static final float dividerHeight;
    public static final float dividerWidth;
    public static final TabLayoutDimens instance = new TabLayoutDimens();
    public static final float minTouchSize;
    public static final float tabHeight = androidx.compose.ui.unit.DpKt.getDp(44);
    public static final float tabSpacing = androidx.compose.ui.unit.DpKt.getDp(4);

    static {
        // One value sets both divider dimensions, so height and width always match.
        float dividerSize = 2;
        dividerHeight = androidx.compose.ui.unit.DpKt.getDp(dividerSize);
        dividerWidth = androidx.compose.ui.unit.DpKt.getDp(dividerSize);
        minTouchSize = androidx.compose.ui.unit.DpKt.getDp(48);
    }

    public final float getDividerHeight() {
        return dividerHeight;
    }

    public final float getDividerWidth() {
        return dividerWidth;
    }

    public final float getMinTouchSize() {
        return minTouchSize;
    }

    public final float getTabHeight() {
        return tabHeight;
    }

    public final float getTabSpacing() {
        return tabSpacing;
    }
}
