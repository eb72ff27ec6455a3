/*
 * Loader for one sport and a live flag. Its holder turns each tracker callback into a response
 * object for deliverResult. Loaded data is a ListDataProvider, which is placed into the shared
 * eventFilter before it is delivered.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;
import data.DataHandler;
import app.eventlist3.ListDataProvider;

public class LiveEventListLoader extends AbstractLoader {

    public final int sportId;
    public final DataHandler eventFilter;
    public final boolean live;

    public LiveEventListLoader(Context context, int sportId, DataHandler eventFilter, boolean live) {
        super(context);
        this.sportId = sportId;
        this.eventFilter = eventFilter;
        this.live = live;
    }

    @Override
    public ContextHolder createHolder() {
        return new LiveEventListContextHolder(sportId, live) {
            public void onResponse(ListDataProvider response) {
                deliverResult(new DataResponseHolder<>(applyResponse(response)));
            }

            @Override
            public void onLoadFinished(Object data) {
                // data must be a ListDataProvider; any other type throws ClassCastException.
                onResponse((ListDataProvider) data);
            }

            @Override
            public void onNetworkError(boolean isNetworkError) {
                deliverResult(new NetworkErrorResponse(isNetworkError));
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponse());
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponse());
            }

            @Override
            public void onContextDestroyed() {
                // When the tracker clears this holder, the loader is asked to load again.
                tryLoad();
            }
        };
    }

    /**
     * Sets the new data on the same eventFilter and returns it, so each delivery wraps that one
     * shared instance.
     */
    private DataHandler applyResponse(ListDataProvider response) {
        eventFilter.setData(response);
        return eventFilter;
    }

    @Override
    public void onAbandon() {
        // Adds nothing to the superclass behaviour.
        super.onAbandon();
    }
}
