/*
 * Turns the host callbacks of a load task into lifecycle hooks, and sends data requests through a
 * ResponseCallback. Nearly every LoadTask method is forwarded to a delegate that TaskFactory
 * builds around viewListener, so the delegate's host events return as hook calls on the subclass.
 * Requests made through loadData or loadPaged report back to loaderListener. On success it
 * finishes the task and passes the result to onDataLoaded; on failure it passes the item to
 * onDataError. startLoad and finishLoad are not final, so a subclass override also runs when
 * loaderListener calls them.
 */
package app.feed2;

import app.request.ContentItem;
import app.request.TaskHandle;

import app.download.ResponseJoiner;
import app.log.LogLevel;
import app.log.Logs;
import app.loading.DataCallbacks;
import app.loading.LoadListener;
import app.loading.LoadTask;
import app.loading.ManagedTask;
import app.loading.TaskFactory;

import java.util.List;

public abstract class BaseStandingsFragment implements LoadTask {

    public final LoadTask delegate;
    public final ResponseCallback responseCallback;
    /**
     * finishLoad runs before onDataLoaded, so an override of finishLoad (StandingsLoader2's
     * notifies its ItemCallback) acts before the subclass handles the data.
     */
    public final PayloadListener loaderListener = new PayloadListener() {
        @Override
        public void onStart(ContentItem data) {
            finishLoad(data.task);
            onDataLoaded(data);
        }

        @Override
        public void onStop(ContentItem feed) {
            // Only a task whose priority equals this exact string is started again, with its
            // original foreground flag; onDataError runs in either case.
            if ("PRIORITY_LEVEL_REPEAT_ON_FAIL".equals(feed.task.getPriority())) {
                startLoad(feed.task, feed.inForeground);
            }
            onDataError(feed);
        }
    };
    /**
     * Events map to hooks by position, not by name: onStarted calls onPause, onCancelled calls
     * onStop, onFinished calls onDetach, reset calls onStart, onReload calls onResume and onShown
     * calls onRefresh2, while onRefresh and onHidden do nothing.
     */
    public final DataCallbacks viewListener = new DataCallbacks() {
        @Override
        public void onStarted() {
            onPause();
        }

        @Override
        public void onCancelled() {
            onStop();
        }

        @Override
        public void onFinished() {
            onDetach();
        }

        @Override
        public void onErrorMessage(String message) {
            logWarningMessage(message);
        }

        @Override
        public void reset() {
            onStart();
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onReload() {
            onResume();
        }

        @Override
        public void onHidden() {

        }

        @Override
        public void onShown() {
            onRefresh2();
        }

        @Override
        public Object getData() {
            return getData2();
        }
    };

    public BaseStandingsFragment() {
        this(null);
    }

    public BaseStandingsFragment(ResponseCallback responseCallback) {
        // A null argument, including the one passed by the no-argument constructor, is replaced by
        // a default from ResponseCallbackBuilder, so responseCallback is never null after
        // construction.
        this.responseCallback = responseCallback != null
                ? responseCallback
                : new ResponseCallbackBuilder().build();
        // viewListener is a field initializer, which Java runs before this constructor body, so
        // the factory receives a non-null host.
        this.delegate = TaskFactory.create(viewListener);
    }

    /**
     * The default throws UnsupportedOperationException. It is reached through
     * viewListener.onShown, and StandingsLoader2 overrides it to reload its feed.
     */
    public void onRefresh2() {
        throw new UnsupportedOperationException("Not implemented!");
    }

    public abstract void onDataLoaded(ContentItem data);

    /**
     * Optional hook for failed requests. It runs after any repeat-on-fail restart and is empty by
     * default.
     */
    public void onDataError(ContentItem data) {
    }

    public abstract void onPause();

    public abstract void onResume();

    /**
     * Optional hook for the host's onFinished event; empty by default.
     */
    public void onDetach() {
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract Object getData2();

    public final void logWarningMessage(final String message) {
        Logs.logCurrent(LogLevel.WARNING, logger -> logger.log(message));
    }

    /**
     * Hands the pages and the joiner to responseCallback.registerAll with loaderListener, so
     * results take the same success and failure path as loadData.
     */
    public final void loadPaged(TaskHandle feed, List pages, ResponseJoiner responseJoiner) {
        this.responseCallback.registerAll(
                feed,
                pages,
                responseJoiner,
                loaderListener
        );
    }

    /**
     * Single-request form used by StandingsLoader2.loadFeed; the outcome reaches loaderListener.
     */
    public final void loadData(TaskHandle task) {
        this.responseCallback.register(
                task,
                loaderListener
        );
    }

    /**
     * Ignores every registration, so with this callback loaderListener is never invoked and
     * neither data nor errors reach the hooks.
     */
    public static class NoOpLoadingConfig implements ResponseCallback {

        @Override
        public void register(TaskHandle feed, PayloadListener listener) {

        }

        @Override
        public void registerAll(TaskHandle feed, List pages, ResponseJoiner responseJoiner, PayloadListener listener) {

        }
    }

    @Override
    public final void addChild(final LoadTask task) {
        delegate.addChild(task);
    }

    @Override
    public boolean hasActiveLoads() {
        return delegate.hasActiveLoads();
    }

    @Override
    public final boolean deliverResult(final Object data) {
        return delegate.deliverResult(data);
    }

    @Override
    public final boolean isNew() {
        return delegate.isNew();
    }

    /**
     * Overridable so that loaderListener's repeat-on-fail restart also reaches a subclass override
     * such as StandingsLoader2's.
     */
    @Override
    public void startLoad(TaskHandle task, boolean availability) {
        delegate.startLoad(task, availability);
    }

    @Override
    public final boolean hasFailed() {
        return delegate.hasFailed();
    }

    @Override
    public final boolean tryStart() {
        return delegate.tryStart();
    }

    @Override
    public final boolean isRunning() {
        return delegate.isRunning();
    }

    @Override
    public final boolean restart2() {
        return delegate.restart2();
    }

    @Override
    public void setParent(final LoadTask task) {
        delegate.setParent(task);
    }

    @Override
    public void finishLoad(TaskHandle task) {
        delegate.finishLoad(task);
    }

    // Registers through the delegate's addListener.
    @Override
    public final void setListener(LoadListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public final boolean isPaused() {
        return delegate.isPaused();
    }

    @Override
    public final boolean isStopped() {
        return delegate.isStopped();
    }

    @Override
    public final void removeChild(final LoadTask task) {
        delegate.removeChild(task);
    }

    @Override
    public LoadTask getParent() {
        return delegate.getParent();
    }

    @Override
    public final boolean resume() {
        return delegate.resume();
    }

    /**
     * Returns this object's own viewListener, the instance handed to TaskFactory, instead of
     * asking the delegate.
     */
    @Override
    public DataCallbacks getHost() {
        return viewListener;
    }

    @Override
    public final boolean cancel() {
        return delegate.cancel();
    }

    @Override
    public final boolean isStarted() {
        return delegate.isStarted();
    }

    @Override
    public final boolean refresh() {
        return delegate.refresh();
    }

    @Override
    public final void start() {
        delegate.start();
    }

    @Override
    public final void stop() {
        delegate.stop();
    }

    @Override
    public final boolean notifyNetworkError(boolean enabled) {
        return delegate.notifyNetworkError(enabled);
    }

    @Override
    public final void restart() {
        delegate.restart();
    }

    @Override
    public final void dispatchTo(final ManagedTask managedTask) {
        delegate.dispatchTo(managedTask);
    }

    @Override
    public final boolean wasNetworkErrorInForeground() {
        return delegate.wasNetworkErrorInForeground();
    }

    @Override
    public final void removeListener(final LoadListener listener) {
        delegate.removeListener(listener);
    }

    @Override
    public final void addListener(final LoadListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public final boolean pause() {
        return delegate.pause();
    }
}
