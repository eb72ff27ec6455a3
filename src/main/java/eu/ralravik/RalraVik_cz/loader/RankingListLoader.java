/*
 * Loads one ranking by id through a RankingListContextHolder and turns the holder's callbacks into
 * loader responses. A finished NamedList is mapped by the RankingItemMapper, the mapped result
 * goes to the shared DataHandler, and the handler itself is delivered in a data response. Restarts
 * and network errors get their own responses, a refresh delivers nothing, and a destroyed context
 * calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.ranking.navigation.RankingItemMapper;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import data.DataHandler;
import sport.participants.NamedList;

public class RankingListLoader extends AbstractLoader {
    public final String rankingId;
    public final DataHandler store;
    public final RankingItemMapper mapper;

    public RankingListLoader(Context context, String rankingId, DataHandler store, RankingItemMapper mapper) {
        super(context);
        this.rankingId = rankingId;
        this.store = store;
        this.mapper = mapper;
    }


    @Override
    public ContextHolder createHolder() {
        return new RankingListContextHolder(rankingId) {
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
            public void onLoadFinished(Object entity) {
                handleData((NamedList) entity);
            }

            public void handleData(NamedList holder) {
deliverResult(new DataResponseHolder<>(parseRanking(RankingListLoader.this,holder)));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }

        };
    }


    /**
     * Mapping happens before store.handle, so the store receives only the mapper's output and
     * never the raw NamedList. The same store instance is returned.
     */
    public final DataHandler storeRanking(NamedList result) {
        store.handle(mapper.map(result));
        return store;
    }

    public static DataHandler parseRanking(RankingListLoader loader,NamedList result) {
        return loader.storeRanking(result);
    }

}
