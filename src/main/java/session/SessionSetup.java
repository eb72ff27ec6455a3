package session;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import to.AppExecutors;

/**
 * Executors of the start-up task session: tasks run on a background pool, results come back on the
 * main thread.
 */
public class SessionSetup implements AppExecutors {
    private final Executor tasks = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public Executor taskExecutor() {
        return tasks;
    }

    @Override
    public Executor resultExecutor() {
        return main::post;
    }
}
