/*
 * Builds an EventListLoader, passing each argument through unchanged, so callers can pick a loader
 * kind through LoaderFactory.
 */
package app.loader;

import android.content.Context;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class EventListLoaderFactory implements LoaderFactory {

    @Override
    public AbstractLoader create(Context context, int sportId, int categoryId, DataHandler dataHandler, boolean liveMode) {
        return new EventListLoader(context, sportId, categoryId, dataHandler, liveMode);
    }


}
