/*
 * Loads a player page header for one player id and sport id through a
 * PlayerPageHeaderContextHolder, and maps the holder's callbacks to loader responses. The finished
 * ItemSource is delivered unchanged in a data response, and restarts and network errors get their
 * own responses. A refresh delivers nothing, and a destroyed context calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.player.page.PlayerPageHeaderContextHolder;
import app.player4.ItemSource;

public class PlayerPageHeaderLoader extends AbstractLoader {

    public final String playerId;
    public final int sportId;

    public PlayerPageHeaderLoader(Context context, String playerId, int sportId) {
        super(context);
        this.playerId = playerId;
        this.sportId = sportId;
    }

    @Override
    public ContextHolder createHolder() {
        return new PlayerPageHeaderContextHolder(playerId, sportId) {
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
                handleData((ItemSource) result);
            }

            // The cast in onLoadFinished throws ClassCastException if the holder reports a result
            // that is not an ItemSource.
            public void handleData(final ItemSource holder) {
                deliverResult(new DataResponseHolder<ItemSource>(holder));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }
        };
    }

}
