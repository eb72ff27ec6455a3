/*
 * Holds a 48 dp minimum size, computed once and read through the shared instance's getter.
 */
package tabs2;

import androidx.compose.ui.unit.DpKt;

public final class TouchTargetSize {
    public static final float minSize = DpKt.getDp(48);
    public static final TouchTargetSize instance = new TouchTargetSize();

    public final float getMinSize() {
        return minSize;
    }
}
