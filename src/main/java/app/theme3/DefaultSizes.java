/*
 * Holds a single shared default size of 32 dp, converted once through Compose's DpKt.getDp and
 * returned as a float.
 */
package app.theme3;

import androidx.compose.ui.unit.DpKt;

public final class DefaultSizes {
    public static final DefaultSizes INSTANCE = new DefaultSizes();
    public static final float DEFAULT_SIZE = DpKt.getDp(32);

    public final float getDefaultSize() {
        return DEFAULT_SIZE;
    }
}
