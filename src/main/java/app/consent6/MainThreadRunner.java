/*
 * Runs one task on the thread that built the runner: inline when the caller is already on it,
 * otherwise posted to its Handler.
 */
package app.consent6;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {

    public final Handler handler;
    public final Runnable task;

    public MainThreadRunner(Runnable task) {
        // A thread without a Looper cannot host a Handler, so one is prepared first.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        handler = new Handler();
        this.task = task;
    }

    public Runnable getTask() {
        return task;
    }

    public void runOnMainThread() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(task);
        } else {
            task.run();
        }
    }
}
