/*
 * Factory contract that builds an AbstractLoader from a context, sport id, day, polling flag and
 * transformer.
 */
package league.loader;

import android.content.Context;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public interface LoaderFactory {

    AbstractLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer);
}
