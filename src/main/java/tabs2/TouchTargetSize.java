package tabs2;

import z1.h_2;

/**
 * Holds one shared minimum touch target size, fixed when the class loads.
 */
public final class TouchTargetSize {
    public static final float minSize = h_2.k(48);
    public static final TouchTargetSize instance = new TouchTargetSize();

    public final float getMinSize() {
        return minSize;
    }
}
