/*
 * Loader for one sport and day that creates a LeagueListContextHolder and turns each of its
 * callbacks into a result passed to deliverResult. Loaded data is handed to the injected
 * DataHandler, and that same handler is what gets delivered, so every successful load refills and
 * returns one transformer object. Network errors, refresh and restart each deliver their own
 * response type. Destroying the context makes the loader call tryLoad again.
 */
package league.loader;

import android.content.Context;

import app.eventlist3.ListDataProvider;

import data.DataHandler;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

public class LeagueListLoader extends AbstractLoader {

    public final int sportId;
    public final int day;
    public final DataHandler transformer;

    public LeagueListLoader(Context context, int sportId, int day, DataHandler transformer) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.transformer = transformer;
    }

    @Override
    public ContextHolder createHolder() {
        return new LeagueListContextHolder(sportId, day) {
            public void onResponse(ListDataProvider data) {
                deliverResult(new DataResponseHolder(transformResponse(LeagueListLoader.this, data)));
            }

            @Override
            public void onContextDestroyed() {
                cleanup(LeagueListLoader.this);
            }

            @Override
            public void onLoadFinished(Object data) {
                // A finished load whose data is not a ListDataProvider throws ClassCastException
                // here.
                onResponse((ListDataProvider) data);
            }

            @Override
            public void onNetworkError(boolean wasOnline) {
                deliverResult(new NetworkErrorResponse(wasOnline));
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

    public static DataHandler transformResponse(LeagueListLoader l, ListDataProvider data) {
        return l.applyResponse(data);
    }

    /**
     * Mutates and returns the injected transformer instead of creating a new object, so every
     * delivered holder refers to the same instance carrying the latest data.
     */
    private DataHandler applyResponse(ListDataProvider data) {
        transformer.setData(data);
        return transformer;
    }

    public static void cleanup(LeagueListLoader leagueListLoader) {
        leagueListLoader.tryLoad();
    }
}
