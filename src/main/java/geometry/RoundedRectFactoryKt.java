/*
 * Creates RoundRects from bounds or from a Rect with packed corner radii (x in the high 32 bits, y
 * in the low 32), and reads their bounds and radii back. fromBoundsAndRadius unpacks one radius
 * and fromBounds repacks it for all four corners. fromRect$default sets zero radii on the corners
 * its mask flags, then delegates to fromRect.
 */
package geometry;

public abstract class RoundedRectFactoryKt {
    public static final RoundRect fromBounds(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        // The same packed radius goes to all four corners, so every corner curves by radiusX
        // horizontally and radiusY vertically.
        long radius = Radius.fromBits((long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL);
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius, null);
    }

    public static final RoundRect fromRect(Rect rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new RoundRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), topLeft, topRight, bottomRight, bottomLeft, null);
    }

    /**
     * Mask bits 2, 4, 8 and 16 flag topLeft, topRight, bottomRight and bottomLeft; bit 1 is never
     * checked, so rect is always used. A mask of 6 zeroes only topLeft and topRight.
     */
    public static RoundRect fromRect$default(Rect rect, long topLeft, long topRight, long bottomRight, long bottomLeft, int mask, Object marker) {
        if ((mask & 2) != 0) {
            topLeft = Radius.Companion.zero();
        }
        if ((mask & 4) != 0) {
            topRight = Radius.Companion.zero();
        }
        if ((mask & 8) != 0) {
            bottomRight = Radius.Companion.zero();
        }
        if ((mask & 16) != 0) {
            bottomLeft = Radius.Companion.zero();
        }
        return fromRect(rect, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static final RoundRect fromBoundsAndRadius(float left, float top, float right, float bottom, long radius) {
        return fromBounds(left, top, right, bottom, Float.intBitsToFloat((int) (radius >> 32)), Float.intBitsToFloat((int) (radius & 0xffffffffL)));
    }

    /**
     * Drops the corner radii and keeps only the four edges.
     */
    public static final Rect boundingRect(RoundRect roundRect) {
        return new Rect(roundRect.getLeft(), roundRect.getTop(), roundRect.getRight(), roundRect.getBottom());
    }

    // True when all corners share one radius whose x and y are bit-identical.
    public static final boolean isSimple(RoundRect roundRect) {
        long topLeft = roundRect.getTopLeftRadius();
        // Comparing raw bits instead of float values means 0.0f and -0.0f count as different,
        // while a NaN radius still matches an identical NaN.
        return topLeft >>> 32 == (topLeft & 0xffffffffL) && roundRect.getTopLeftRadius() == roundRect.getTopRightRadius() && roundRect.getTopLeftRadius() == roundRect.getBottomRightRadius() && roundRect.getTopLeftRadius() == roundRect.getBottomLeftRadius();
    }
}
