package app.loader;

import android.content.Context;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

/**
 * Loader factory
 */
public interface LoaderFactory {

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
    AbstractLoader create(Context context, int sportId, int categoryId, DataHandler dataHandler, boolean liveMode);

}
