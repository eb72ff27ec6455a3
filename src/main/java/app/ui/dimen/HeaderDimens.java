/*
 * Holds the fixed 35 dp height for list headers as a Compose Dp value, reachable statically or
 * through the singleton's getter.
 */
package app.ui.dimen;

import androidx.compose.ui.unit.DpKt;

public final class HeaderDimens {

    public static final HeaderDimens INSTANCE = new HeaderDimens();
    public static final float headerHeight = DpKt.getDp(35);

    public final float getHeaderHeight() {
        return headerHeight;
    }
}
