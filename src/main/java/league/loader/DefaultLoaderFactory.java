package league.loader;

import android.content.Context;

import eventhandling.DataHandler;

import loaders.BaseLoader;

public class DefaultLoaderFactory implements LoaderFactory {

    @Override
    public BaseLoader createLoader(Context context, int sportId, int day, boolean startPolling, DataHandler transformer) {
        // startPolling is ignored here; only the alternate factory passes it on.
        return new LeagueListLoader(context, sportId, day, transformer);
    }
}
