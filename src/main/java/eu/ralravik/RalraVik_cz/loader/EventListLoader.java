/*
 * Loader for one sport, category, details flag and filter. Its holder turns each tracker callback
 * into a response object for deliverResult. Loaded data is a ListDataProvider, which is placed
 * into the shared eventFilter before it is delivered.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import data.DataHandler;
import app.eventlist3.ListDataProvider;

public class EventListLoader extends AbstractLoader {

    public final int sportId;
    public final int categoryId;
    public final DataHandler eventFilter;
    public final boolean withDetails;
    public final String filter;

    public EventListLoader(Context context, int sportId, int categoryId, String filter, DataHandler eventFilter, boolean withDetails) {
        super(context);
        this.sportId = sportId;
        this.categoryId = categoryId;
        this.eventFilter = eventFilter;
        this.withDetails = withDetails;
        this.filter = filter;
    }

    @Override
    public ContextHolder createHolder() {
        return new EventListContextHolder(sportId, categoryId, withDetails, filter) {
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
     * Sets the new data on the same eventFilter and returns that instance, so every
     * DataResponseHolder this loader delivers wraps one shared DataHandler object.
     */
    public final DataHandler applyResponse(ListDataProvider response) {
        eventFilter.setData(response);
        return eventFilter;
    }

    @Override
    public void onAbandon() {
        // Adds nothing to the superclass behaviour.
        super.onAbandon();
    }
}
