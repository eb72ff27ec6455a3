/*
 * Builds Compose Rects from packed longs whose high 32 bits hold an x or width and whose low 32
 * bits hold a y or height.
 */
package geometry;

import androidx.compose.ui.geometry.Rect;

public abstract class RectFactoryKt {
    public static final Rect fromPoints(long topLeft, long bottomRight) {
        return new Rect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    public static final Rect fromPointAndSize(long offset, long size) {
        int yBits = (int) (offset & 0xffffffffL);
        int xBits = (int) (offset >> 32);
        // Right and bottom are the offset plus the size, so offset (2,3) with size (10,4) gives
        // Rect(2,3,12,7).
        return new Rect(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits), Float.intBitsToFloat(xBits) + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat(yBits) + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }
}
