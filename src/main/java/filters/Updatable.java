/*
 * A two-call lifecycle contract that UpdaterStateListener drives from updater state events.
 */
package filters;

public interface Updatable {
    void start();
    void stop();
}
