/*
 * Single-method test on an int, implemented by IntRange2 as an inclusive bounds check.
 */
package eviction;

public interface IntPredicate {
    boolean accepts(int value);
}
