/*
 * Supplies a minimum and a maximum count; ContextHandler passes it on to each tracker.
 */
package app.lifecycle3;

public interface CountBounds {
    int getMinCount();

    int getMaxCount();
}
