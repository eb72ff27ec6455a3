/*
 * Small (34 dp) and large (50 dp) button sizes, stored as float dp values from Compose's getDp and
 * also reachable through getters on INSTANCE.
 */
package app.listrow;

final public class ButtonSizes {
    final public static ButtonSizes INSTANCE = new ButtonSizes();

    final public static float smallSize = androidx.compose.ui.unit.DpKt.getDp(34);
    final public static float largeSize = androidx.compose.ui.unit.DpKt.getDp(50);

    public final float getSmallSize() {
        return smallSize;
    }

    public final float getLargeSize() {
        return largeSize;
    }
}
