/*
 * Abstraction for running Runnables now or after a delay, and for cancelling pending ones.
 */
package app.consent6;

public interface TaskScheduler {
    void post(Runnable runnable);
    void cancel(Runnable runnable);
    void postDelayed(Runnable runnable, long delay);
}
