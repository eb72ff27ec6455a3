/*
 * Exposes a fixed spacing of 44 dp as a static field and through a getter on a shared singleton.
 */
package layout;

import androidx.compose.ui.unit.DpKt;

public final class LargeSpacing {
    public static final LargeSpacing INSTANCE = new LargeSpacing();
    public static final float value = DpKt.getDp(44);

    public final float getValue() {
        return value;
    }
}
