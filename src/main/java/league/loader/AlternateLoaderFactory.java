package league.loader;

import android.content.Context;

import eventhandling.DataHandler;
import eu.ralravik.RalraVik_cz.loader.EventListLoader;

import loaders.BaseLoader;

public class AlternateLoaderFactory implements LoaderFactory {

    @Override
    public BaseLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer) {
        // The null argument fills an unused slot; startPolling is forwarded.
        return new EventListLoader(context, sportId, day, null, transformer, startPolling);
    }
}
