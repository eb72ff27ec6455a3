/*
 * Loads a games list through a MyGamesContextHolder built from the favorites, live and include-all
 * flags, and converts each holder callback into a loader response. Finished list data is set on
 * the shared DataHandler, and the handler is delivered in a data response. Refresh, restart and
 * network error each deliver their own response type, and a destroyed context triggers tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.eventlist3.ListDataProvider;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;
import data.DataHandler;

public class MyGamesLoader extends AbstractLoader {
    public final DataHandler store;
    public final boolean includeAll;
    /**
     * favoritesOnly and liveOnly are read only when createHolder runs, so changing them affects
     * only holders created afterwards.
     */
    public boolean favoritesOnly;
    public boolean liveOnly;

    public MyGamesLoader(Context context, boolean favoritesOnly, boolean liveOnly, DataHandler store, boolean includeAll) {
        super(context);
        this.favoritesOnly = favoritesOnly;
        this.liveOnly = liveOnly;
        this.store = store;
        this.includeAll = includeAll;
    }


    @Override
    public ContextHolder createHolder() {
        return new MyGamesContextHolder(favoritesOnly, liveOnly, includeAll) {
            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponse());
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
                handleData((ListDataProvider) result);
            }

            public void handleData(final ListDataProvider holder) {
                deliverResult(new DataResponseHolder<>(convertGames(MyGamesLoader.this, holder)));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }
        };
    }

    public static DataHandler convertGames(MyGamesLoader loader, ListDataProvider holder) {
        return loader.storeGames(holder);
    }

    @Override
    public void onAbandon() {
        super.onAbandon();
    }



    /**
     * Replaces the store's data with the new list through setData and returns the same store,
     * which convertGames passes on.
     */
    private DataHandler storeGames(ListDataProvider games) {
        store.setData(games);
        return store;
    }

}
