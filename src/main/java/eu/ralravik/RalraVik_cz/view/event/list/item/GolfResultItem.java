/*
 * Adapts one EventModel to GolfResult by reading its fields on every call. setEvent must run
 * before any getter, and after clearEvent the getters throw NullPointerException. Rank comes from
 * serveIndex and the hole from tagText.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.eventlist3.RoundStateChecker;
import app.participant.EventModel;
import app.participant.ScorePart;

public class GolfResultItem implements GolfResult {

    public final RoundStateChecker calculator = new RoundStateChecker();
    public EventModel event;

    @Override
    public boolean isWinning() {
        return event.eventEntity.isWinner();
    }

    @Override
    public boolean isActive() {
        // Active means the round-completion check passes for the event's extra data, status id and
        // set number.
        return calculator.isRoundComplete(event.extraData, event.statusId, event.setNumber);
    }

    @Override
    public int getRank() {
        return event.serveIndex;
    }

    @Override
    public String getCurrentScore() {
        return event.getPartScore(ScorePart.CURRENT);
    }

    public void clearEvent() {
        event = null;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }

    @Override
    public String getHole() {
        return event.tagText;
    }
}
