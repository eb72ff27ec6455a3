/*
 * Loads standings for one tournament id through a stage context holder and turns the holder's
 * callbacks into loader responses. Finished standings data goes to the shared DataHandler, and the
 * handler itself is delivered, wrapped in a data response. Restarts and network errors each
 * produce their own response, and a refresh delivers nothing. When the context is destroyed, the
 * holder calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import data.DataHandler;
import standings2.StandingsData;

public class IntParamLoader extends AbstractLoader {

    public final int tournamentId;
    public final DataHandler store;

    public IntParamLoader(Context context, int id, DataHandler store) {
        super(context);
        this.tournamentId = id;
        this.store=store;
    }

    /**
     * Returns the same store it was given, so callers receive the handler rather than the raw
     * standings.
     */
    public final DataHandler storeResult(StandingsData result) {
        store.handle(result);
        return store;
    }

    public static DataHandler convertResult(IntParamLoader loader, StandingsData result) {
        return loader.storeResult(result);
    }

    @Override
    public ContextHolder createHolder() {
        return new FeedLoader.StageContext(tournamentId) {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {

                deliverResult(new RestartResponse());
            }

            @Override
            public void onNetworkError(boolean shownInForeground) {
                deliverResult(new NetworkErrorResponse(shownInForeground));
            }

            @Override
            public void onLoadFinished(Object result) {
                handleData((StandingsData) result);
            }

            public void handleData(StandingsData holder) {
                deliverResult(new DataResponseHolder<>(convertResult(IntParamLoader.this, holder)));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }
        };
    }

}
