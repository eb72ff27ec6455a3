/*
 * Declares a single no-argument check that answers true or false.
 */
package app.condition;

public interface BooleanCondition {
    boolean check();
}
