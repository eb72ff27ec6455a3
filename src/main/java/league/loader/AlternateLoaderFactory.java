/*
 * LoaderFactory variant that builds an EventListLoader, passing the startPolling flag through and
 * null as the fourth constructor argument.
 */
package league.loader;

import android.content.Context;

import data.DataHandler;
import eu.ralravik.RalraVik_cz.loader.EventListLoader;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public class AlternateLoaderFactory implements LoaderFactory {

    @Override
    public AbstractLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer) {
        return new EventListLoader(context, sportId, day, null, transformer, startPolling);
    }
}
