/*
 * Multiplies two longs that each pack two floats, one in the high 32 bits and one in the low 32
 * bits; (2, 3) times (4, 0.5) gives (8, 1.5). The reversed form swaps the operands, which gives
 * the same product because float multiplication is commutative.
 */
package ui.layout;

public abstract class PackedFloatOps {
    // multiplies two packed float pairs component by component
    public static final long multiplyPacked(long $this$multiplyPacked, long other) {
        float r = Float.intBitsToFloat((int) ($this$multiplyPacked >> 32)) * Float.intBitsToFloat((int) (other >> 32));
        float r2 = Float.intBitsToFloat((int) ($this$multiplyPacked & 4294967295L)) * Float.intBitsToFloat((int) (other & 4294967295L));
        return H0.l_2.d(((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(r2) & 4294967295L));
    }

    public static final long multiplyPackedReversed(long $this$multiplyPackedReversed, long other) {
        return multiplyPacked(other, $this$multiplyPackedReversed);
    }
}
