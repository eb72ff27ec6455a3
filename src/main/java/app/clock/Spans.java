/*
 * Holds shared LongValue constants: zero wraps 0 in a ConstantLong, unit is
 * ManualClock.Companion.getInstance(), and of builds a new ConstantLong per call.
 */
package app.clock;

public final class Spans {

    public static final Spans instance = new Spans();

    public static final LongValue zero = new ConstantLong(0L);
    public static final LongValue unit = ManualClock.Companion.getInstance();

    public final LongValue of(long value) {
        return new ConstantLong(value);
    }

    public final LongValue getUnit() {
        return unit;
    }

    public final LongValue getZero() {
        return zero;
    }

}
