/*
 * Exposes a fixed spacing of 20 dp as a static field and through a getter on a shared singleton.
 */
package app.ui.actions;

import androidx.compose.ui.unit.DpKt;

public final class SmallSpacing {
    public static final SmallSpacing INSTANCE = new SmallSpacing();
    public static final float value = DpKt.getDp(20);

    public final float getValue() {
        return value;
    }
}
