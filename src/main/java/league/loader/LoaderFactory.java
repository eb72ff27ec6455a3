package league.loader;

import android.content.Context;

import eventhandling.DataHandler;

import loaders.BaseLoader;

/**
 * Picks the loader type for a sport and day list.
 */
public interface LoaderFactory {

    BaseLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer);
}
