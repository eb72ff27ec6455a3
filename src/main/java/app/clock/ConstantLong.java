/*
 * A LongValue whose getValue always returns the number fixed at construction.
 */
package app.clock;

public final class ConstantLong implements LongValue {

    public final long value;

    public ConstantLong(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return value;
    }

}
