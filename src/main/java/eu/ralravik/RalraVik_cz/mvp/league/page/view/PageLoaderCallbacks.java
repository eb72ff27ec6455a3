/*
 * Bridges LoaderManager callbacks to a PageLoaderListener and keeps the last unwrapped result. A
 * finished load stores that result, then calls onLoadFinished, then onDataReady, in that order.
 * Cache-clearing and restart requests clear the stored result. redeliverResult sends a stored
 * result again without reloading. isConnected only reports whether a result is cached.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;

public class PageLoaderCallbacks implements LoaderCallbackHandler.LoaderHost {

    public interface PageLoaderListener {
        void restartLoader(int loaderId);
        androidx.loader.content.Loader createLoader();
        void showNetworkError(boolean httpStatus);
        void onDataReady();
        void onLoadStart();
        void onLoadFinished(Object data);
    }

    public final int loaderId;
    public final PageLoaderListener listener;
    /**
     * Last value unwrapped from a Response, or null after clearResult or onRestartRequested.
     */
    public Object result;
    public final androidx.loader.app.LoaderManager loaderManager;

    public PageLoaderCallbacks(int loaderId, PageLoaderListener listener, androidx.loader.app.LoaderManager loaderManager) {
        this.loaderId = loaderId;
        this.listener = listener;
        this.loaderManager = loaderManager;
    }

    @Override
    public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
        listener.onLoadStart();
        return listener.createLoader();
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        // data must be an AbstractLoader.Response; any other type throws ClassCastException.
        deliverResult(loader, ((AbstractLoader.Response) data));
    }

    public void deliverResult(androidx.loader.content.Loader loader, AbstractLoader.Response data) {
        // The cached value is set before the listener runs, so listener code that calls
        // redeliverResult or isConnected sees the new data.
        result = data.get();
        listener.onLoadFinished(result);
        listener.onDataReady();
    }

    public void clearResult() {
        this.result = null;
    }

    /**
     * Lets a section tab re-show cached data; nothing happens while the cache is empty.
     */
    public void redeliverResult() {
        if (result != null) {
            listener.onLoadFinished(result);
        }
    }

    /**
     * A reset is reported as a new load starting, not as cleared data.
     */
    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {
        listener.onLoadStart();
    }

    @Override
    public void onNetworkError(boolean httpStatus) {
        listener.showNetworkError(httpStatus);
    }

    @Override
    public void onRestartRequested() {
        // The cache is dropped first, so isConnected reports false until the restarted load
        // delivers.
        result = null;
        listener.restartLoader(getLoaderId());
    }

    @Override
    public int getLoaderId() {
        return loaderId;
    }

    @Override
    public Bundle getInitialIndex() {
        return null;
    }

    @Override
    public void onRefreshRequested() {
        listener.onLoadStart();
    }

    /**
     * Always reports no data, whatever is cached.
     */
    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public androidx.loader.app.LoaderManager getLoaderManager() {
        return loaderManager;
    }

    /**
     * Returns true whenever a result is cached.
     */
    @Override
    public boolean isConnected() {
        return result != null;
    }

}
