/*
 * Packs two floats into a radius, copying x into y when mask bit 2 marks y as omitted.
 */
package geometry;

public abstract class PackedFloatsDefaults {
    public static long radius$default(float x, float y, int mask, Object marker) {
        if ((mask & 2) != 0) {
            y = x;
        }
        long xBits = Float.floatToRawIntBits(x);
        return Radius.fromBits(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
    }
}
