/*
 * identity returns its long unchanged, and equalsPacked compares two longs with ==.
 */
package ui.layout;

public abstract class PackedLong {
    public static long identity(long j) {
        return j;
    }

    public static final boolean equalsPacked(long j, long j2) {
        return j == j2;
    }
}
