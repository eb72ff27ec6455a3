package app.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread's queue, whichever thread it is called from; the task always runs
 * later, never inline.
 */
public final class MainThreadPoster {
    public final Handler handler;

    public MainThreadPoster() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
