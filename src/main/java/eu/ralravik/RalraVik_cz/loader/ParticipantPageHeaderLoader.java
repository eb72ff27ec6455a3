/*
 * Loads a participant page header for one participant id and sport id through a
 * ParticipantPageHeaderContextHolder. The holder's callbacks become loader responses: the finished
 * ParticipantRowsSource is delivered unchanged in a data response, and restarts and network errors
 * get their own responses. A refresh delivers nothing, and a destroyed context calls tryLoad.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.participant.page.ParticipantPageHeaderContextHolder;
import app.participant.items.ParticipantRowsSource;

public class ParticipantPageHeaderLoader extends AbstractLoader {

    public final String participantId;
    /**
     * sportId is passed to the holder only when createHolder runs, so a later change applies only
     * to holders made afterwards.
     */
    public int sportId;

    public ParticipantPageHeaderLoader(Context context, String participantId, int sportId) {
        super(context);
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public ContextHolder createHolder() {
        return new ParticipantPageHeaderContextHolder(participantId, sportId) {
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
