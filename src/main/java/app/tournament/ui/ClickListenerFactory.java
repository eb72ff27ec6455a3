/*
 * Turns click Params into an EventClickListener, passing the sport, event, participant and
 * secondary ids unchanged.
 */
package app.tournament.ui;

import android.view.View;

public class ClickListenerFactory implements CommonModel {
    @Override
    public View.OnClickListener createClickListener(Params params) {
        return new EventClickListener(params.sportId, params.eventId, params.participantId, params.secondaryId);
    }
}
