/*
 * Int predicate that accepts values between two inclusive bounds.
 */
package eviction;

public class IntRange2 implements IntPredicate {
    public final int max;
    public final int min;

    /**
     * The upper bound comes first, so new IntRange2(10, 5) accepts 5 through 10; if min exceeds
     * max, no value is accepted.
     */
    public IntRange2(int max, int min) {
        this.max = max;
        this.min = min;
    }

    @Override
    public boolean accepts(int value) {
        return value <= max && value >= min;
    }
}
