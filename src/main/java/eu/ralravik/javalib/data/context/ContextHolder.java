package eu.ralravik.javalib.data.context;

/**
 * A screen's interest in one kind of data: the updater delivers loaded data, network errors and
 * refresh/restart requests to it, and tells it when its context has been destroyed.
 *
 * @param <T> type of the data delivered to the holder
 */
public interface ContextHolder<T> {

    void onLoadFinished(T data);

    void onNetworkError(boolean networkError);

    void onRefresh();

    void onRestart();

    void onContextDestroyed();
}
