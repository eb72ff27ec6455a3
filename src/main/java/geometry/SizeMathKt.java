/*
 * Packs width and height into a long the same way points pack x and y. From such a size it derives
 * the center point and a Rect anchored at the origin.
 */
package geometry;

public abstract class SizeMathKt {
    public static final long size(float width, float height) {
        long widthBits = Float.floatToRawIntBits(width);
        return Dimension.fromPacked(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
    }

    public static final long center(long size) {
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        // Halves each dimension, so size (10, 4) gives center (5, 2), measured from the size's own
        // top-left corner.
        float halfHeight = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        long xBits = Float.floatToRawIntBits(halfWidth);
        return Point.of(Float.floatToRawIntBits(halfHeight) & 0xffffffffL | xBits << 32);
    }

    public static final Rect rectOfSize(long size) {
        return RectFactoryKt.fromPointAndSize(Point.Companion.origin(), size);
    }
}
