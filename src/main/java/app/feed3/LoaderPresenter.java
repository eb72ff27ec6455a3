package app.feed3;

import app.feed2.BaseStandingsFragment;

import app.loading.LoadListener;

import app.messaging.MessageChannel;

import app.request.ContentItem;

import invocation.Invoker;

import invocation.InvokerFactory;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads data through a message channel, keeps the last result and redisplays it on resume.
 */
public final class LoaderPresenter extends BaseStandingsFragment implements MessageChannel.MessageReply {
    public final RequestProvider requestProvider;
    public final MessageChannel taskRunner;
    public final InvokerFactory invokerFactory;
    public final DataHolder dataHolder;
    /**
     * Set by runRequest when a request throws; the next onResult then skips storing and display,
     * and resets it.
     */
    public boolean failed = false;

    public LoaderPresenter(RequestProvider taskProvider,
                           MessageChannel taskRunner,
                           InvokerFactory invokerFactory) {
        this(taskProvider, taskRunner, invokerFactory, new DataHolderImpl());
    }

    public LoaderPresenter(RequestProvider requestProvider,
                            MessageChannel taskRunner,
                            InvokerFactory invokerFactory,
                            DataHolder dataHolder) {
        this.requestProvider = requestProvider;
        this.taskRunner = taskRunner;
        this.invokerFactory = invokerFactory;
        this.dataHolder = dataHolder;
    }

    @Override
    public void onResult(Object o) {
        // A null result is stored before the exception is thrown, so getData2 returns null
        // afterwards.
        if (!failed) {
            this.dataHolder.setData(o);
            if (o == null) {
                throw new NullPointerException("Data cannot be null!!!");
            }
            deliverResult(o);
        }
        // Reset runs on every result, so one failure suppresses exactly one onResult.
        this.failed = false;
    }

    @Override
    public Object onRequest(Object o) {
        return runRequest((ContentItem) o);
    }

    /**
     * A failed load (its feed refused, or its parser failing) reports its network error to the screen, as the
     * event list updater's failed loads do; on the main thread, where the updater was made (a parser's failure
     * arrives from the downloader's IO dispatcher).
     */
    @Override
    public void onDataError(ContentItem item) {
        new Handler(Looper.getMainLooper()).post(() -> startLoad(item.task, item.inForeground));
    }

    @Override
    public Object getData2() {
        return dataHolder.getData();
    }

    @Override
    public void onDataLoaded(ContentItem itemInterface) {
        // Sends the item with this as reply target; onRequest handles it and onResult receives the
        // value.
        taskRunner.getSender().send(itemInterface, this);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRefresh2() {
        // Skips refresh when detached or a load is already running, so loads do not overlap.
        if (isStarted() && !hasFailed()) {
            loadData(requestProvider.createRequest());
        }
    }

    @Override
    public void onResume() {
        // Shows cached data without reloading; before any result this passes null.
        if (isStarted()) {
            deliverResult(getData2());
        }
    }

    @Override
    public void onStart() {
        // Every start triggers a fresh load, unlike refresh which checks loading state.
        loadData(requestProvider.createRequest());
    }

    @Override
    public void onStop() {
    }

    /**
     * Started: loading, or holding its result (app.applink.AppLinkLoader asks before it loads).
     */
    public boolean isLoading() {
        return isStarted();
    }

    public boolean isFailed() {
        return failed;
    }

    /**
     * The listener gets the result; a new presenter starts, and onStart asks for its request.
     */
    public void load(LoadListener listener) {
        addListener(listener);
        tryStart();
    }

    /**
     * Forgets a failed request, so the next result is stored and shown.
     */
    public void reset() {
        failed = false;
    }

    /**
     * Stops the presenter, dropping its listeners (a second call does nothing).
     */
    public void release() {
        cancel();
    }

    public void finish() {
        cancel();
    }

    /**
     * Exceptions are reported through the item's errorCallback and turned into a null result with
     * failed set.
     */
    public Object runRequest(ContentItem taskHandle) {
        final Invoker invoker = invokerFactory.create(taskHandle);
        try {
            final Object result = invoker.invoke();
            return result;
        } catch (Exception e) {
            this.failed = true;
            taskHandle.errorCallback.invoke(e);
            return null;
        }
    }
}
