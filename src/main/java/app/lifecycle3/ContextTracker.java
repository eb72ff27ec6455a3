/*
 * Contract for the trackers that ContextHandler creates, starts, adds holders to and removes
 * holders from.
 */
package app.lifecycle3;

public interface ContextTracker {
    void setBounds(CountBounds countBounds);

    boolean contains(Object holder);

    void track(Object holder);

    void untrack(Object holder);

    void clear();

    void start();

    void stop();
}
