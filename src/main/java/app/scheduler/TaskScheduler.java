/*
 * Contract for posting, delaying, cancelling, pausing and resuming Runnable commands.
 */
package app.scheduler;

public interface TaskScheduler {

    void post(Runnable command);

    void cancel(Runnable command);

    void postDelayed(Runnable command, long delayMillis);

    void schedule(Runnable command, long delayMillis);

    void remove(Runnable command);

    void pause();

    void resume();

}
