/*
 * Packs points as longs with x's float bits in the high 32 bits and y's in the low 32, and
 * interpolates between two packed points one component at a time.
 */
package geometry;

import math.Interpolation;

public abstract class PackedFloatsKt {
    public static final long point(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        // Masking y's bits stops a negative int's sign extension from overwriting the x bits in
        // the high word.
        return Point.of(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }

    public static final long lerpPoint(long start, long stop, float fraction) {
        float x = Interpolation.lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = Interpolation.lerp(Float.intBitsToFloat((int) (start & 0xffffffffL)), Float.intBitsToFloat((int) (stop & 0xffffffffL)), fraction);
        return Point.of((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
