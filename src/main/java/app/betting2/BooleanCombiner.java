/*
 * Contract for merging a running boolean value with one new boolean input.
 */
package app.betting2;

public interface BooleanCombiner {
    boolean combine(boolean initialValue, boolean inputValue);
}
