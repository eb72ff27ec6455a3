/*
 * Two packed long constants, 0 and -1, computed once through PackedLong.identity, which returns
 * its argument unchanged.
 */
package ui.layout;

public abstract class PackedConstants {
    public static final long zero = PackedLong.identity(0);
    public static final long minusOne = PackedLong.identity(-1);

    public static final long getZero() {
        return zero;
    }

    public static final long getMinusOne() {
        return minusOne;
    }
}
