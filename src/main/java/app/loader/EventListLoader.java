/*
 * Loads an event list for one sport and category by creating an EventListContextHolder and turning
 * each of its callbacks into a response passed to deliverResult. A finished load is cast to
 * ListDataProvider, stored in the shared DataHandler, and that same handler is delivered inside a
 * DataResponseHolder. Network errors, refreshes and restarts each deliver their own response
 * object. When the holder reports its context destroyed, the loader releases the holder.
 */
package app.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import app.eventlist3.ListDataProvider;
import data.DataHandler;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class EventListLoader extends AbstractLoader {
    public final int sportId;
    public final int categoryId;
    /**
     * One instance shared by every load of this loader; each result overwrites its data.
     */
    public final DataHandler dataHandler;
    public final boolean liveMode;

    /**
     * Initializes a new instance of the EventListLoader.
     *
     * @param context      App context
     */
    public EventListLoader(Context context, int sportId, int categoryId, DataHandler dataHandler, boolean liveMode) {
        super(context);

        this.sportId = sportId;
        this.categoryId = categoryId;
        this.dataHandler = dataHandler;
        this.liveMode = liveMode;
    }

    @Override
    public ContextHolder createHolder() {
        // Built with this loader's sport, category and live mode; the fourth argument is passed as
        // null.
        return new EventListContextHolder(sportId, categoryId, liveMode, null) {

            public void handleResponse(ListDataProvider eventList) {
                deliverResult(new DataResponseHolder<>(extractData(EventListLoader.this, eventList)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroy(EventListLoader.this);
            }

            @Override
            public void onLoadFinished(Object provider) {
                // The cast throws ClassCastException if the holder finishes with anything other
                // than a ListDataProvider.
                handleResponse((ListDataProvider) provider);
            }

            @Override
            public void onNetworkError(boolean isserverError) {
                // The flag from the holder is passed on unchanged in the response.
                deliverResult(new NetworkErrorResponse(isserverError));
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponse());
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponse());
            }

        };
    }


    /**
     * Processes the specified data provider (it comes from the ContextHolder)
     * into something that actually returned
     *
     * @param provider Provides data
     * @return data
     */
    private DataHandler processResponse(ListDataProvider provider) {
        // The same handler object is returned each time, so a previously delivered result reflects
        // the newest data after a later load.
        dataHandler.setData(provider);
        return dataHandler;
    }

    /**
     * Static bridge that lets the anonymous holder reach the private processResponse.
     */
    public static DataHandler extractData(EventListLoader loader, ListDataProvider provider) {
        return loader.processResponse(provider);
    }

    /**
     * Called from onContextDestroyed so the loader drops its holder once the holder's context is
     * gone.
     */
    public static void onDestroy(EventListLoader loader) {
        loader.releaseHolder();
    }
}
