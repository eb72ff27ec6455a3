package app.loader;

import android.content.Context;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

/**
 * League list loader factory
 */
public class LeagueListLoaderFactory implements LoaderFactory {

    /**
     * Create loader
     *
     * @param context  context
     * @param sportId  sport id
     * @param categoryId  category id
     * @param dataHandler  data handler
     * @param liveMode  live mode
     *
     * @return return abstract loader
     */
    @Override
    public AbstractLoader create(Context context, int sportId, int categoryId, DataHandler dataHandler, boolean liveMode) {
        // Every argument is passed through unchanged; the loader keeps them in final fields.
        return new LeagueListLoader(context, sportId, categoryId, dataHandler, liveMode);
    }


}
