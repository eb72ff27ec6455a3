/*
 * Base for callbacks whose result and completion handlers run only until cancel is called.
 * onResult, onComplete and cancel all take the same per-instance lock. So a handler never overlaps
 * cancel and none runs after it returns, since done is never reset.
 */
package task.runner;

/**
 * Ignores results and completion once cancelled.
 */
public abstract class GuardedCallback implements ResultCallback {

    public boolean done;
    public final Object lock = new Object();

    @Override
    public void onResult(boolean isSuccessful) {
        synchronized (lock) {
            if (!done) {
                handleResult(isSuccessful);
            }
        }
    }

    public abstract void handleResult(boolean isSuccessful);

    @Override
    public final void onComplete() { // prevents overriding
        synchronized (lock) {
            if (!done) {
                handleComplete();
            }
        }
    }

    public abstract void handleComplete();

    public final void cancel() {
        synchronized (lock) {
            done = true;
            onCancel();
        }
    }

    public void onCancel() {
        // empty method
    }
}
