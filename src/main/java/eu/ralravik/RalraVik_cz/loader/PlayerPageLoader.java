/*
 * Loads a player page for one player, match section filter, sport and season through a
 * PlayerPageContextHolder, and maps the holder's callbacks to loader responses. The finished
 * RowProvider is delivered unchanged in a data response, and restarts and network errors get their
 * own responses. A refresh delivers nothing, and a destroyed context calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import app.match.MatchSection;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageContextHolder;
import app.player4.RowProvider;

public class PlayerPageLoader extends AbstractLoader {

    public final String playerId;
    /**
     * The filter is passed to the holder along with the player, sport and season ids, and stays
     * fixed for this loader's lifetime.
     */
    public final MatchSection filter;
    public final int sportId;
    public final int seasonId;

    public PlayerPageLoader(Context context, String playerId, MatchSection filter, int sportId, int seasonId) {
        super(context);
        this.playerId = playerId;
        this.filter = filter;
        this.sportId = sportId;
        this.seasonId = seasonId;
    }

    @Override
    public ContextHolder createHolder() {
        return new PlayerPageContextHolder(playerId, filter, sportId, seasonId) {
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
                handleData((RowProvider) result);
            }

            public void handleData(final RowProvider holder) {
                deliverResult(new DataResponseHolder<RowProvider>(holder));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }
        };
    }

}
