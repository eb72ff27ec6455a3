/*
 * LoaderFactory variant that builds a LeagueListLoader from context, sport id, day and
 * transformer, ignoring the startPolling flag.
 */
package league.loader;

import android.content.Context;

import data.DataHandler;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class DefaultLoaderFactory implements LoaderFactory {

    @Override
    public AbstractLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer) {
        return new LeagueListLoader(context, sportId, day, transformer);
    }
}
