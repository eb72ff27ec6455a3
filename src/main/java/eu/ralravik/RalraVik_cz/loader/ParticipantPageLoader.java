/*
 * Loads a participant page for one participant, sport, season and tab through a
 * ParticipantPageContextHolder, and turns the holder's callbacks into loader responses. The
 * finished ParticipantRowsSource is delivered unchanged in a data response, and restarts and
 * network errors get their own responses. A refresh delivers nothing, and a destroyed context
 * calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageContextHolder;
import app.participant.items.ParticipantRowsSource;

public class ParticipantPageLoader extends AbstractLoader {

    public final String participantId;
    public final int sportId;
    public final String tab;
    /**
     * seasonId is the only mutable parameter. It is read when createHolder builds the holder, so a
     * change takes effect with the next holder.
     */
    public int seasonId;

    public ParticipantPageLoader(Context context, String participantId, int sportId, int seasonId, String tab) {
        super(context);
        this.participantId = participantId;
        this.sportId = sportId;
        this.seasonId = seasonId;
        this.tab = tab;
    }

    @Override
    public ContextHolder createHolder() {
        return new ParticipantPageContextHolder(participantId, sportId, seasonId, tab) {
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
                handleData((ParticipantRowsSource) result);
            }

            public void handleData(final ParticipantRowsSource holder) {
                deliverResult(new DataResponseHolder<ParticipantRowsSource>(holder));
            }

            @Override
            public void onContextDestroyed() {
                tryLoad();
            }
        };
    }

}
