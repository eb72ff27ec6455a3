package session;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import to.AppExecutors;

/**
 * Executors of the start-up task session: tasks are bound on the main thread, where their data
 * contexts may be entered (DataControllerHelper), and results come back on it too; each is posted,
 * so neither runs on the caller's stack.
 */
public class SessionSetup implements AppExecutors {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public Executor taskExecutor() {
        return main::post;
    }

    @Override
    public Executor resultExecutor() {
        return main::post;
    }
}
