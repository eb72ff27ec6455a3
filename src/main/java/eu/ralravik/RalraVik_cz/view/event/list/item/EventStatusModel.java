/*
 * Answers EventStatusData queries directly from a held EventModel, deriving each flag from one raw
 * field. Every getter needs setEvent to have supplied a non-null event first.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import util.IdParser;

import app.participant.EventModel;
import app.participant.ScorePart;

import app.sport.status.EventStageType;

public class EventStatusModel implements EventStatusData {

    public EventModel event;

    public void reset() {
        event = null;
    }

    @Override
    public int getPlaceCode() {
        return event.setNumber;
    }

    @Override
    public String getPositionText() {
        return event.notesText;
    }

    @Override
    public boolean isRetired() {
        return event.serveIndex == 1;
    }

    @Override
    public EventStageType getStatusType() {
        return EventStageType.Companion.fromId(event.stageId);
    }

    @Override
    public boolean isDisqualified() {
        // Disqualified here means the event has no CURRENT part score.
        return event.getPartScore(ScorePart.CURRENT) == null;
    }

    @Override
    public boolean hasTPrefix() {
        return event.isNeutralVenue;
    }

    @Override
    public boolean isNotStarted() {
        // Parses the ninth scoreboard entry (index 8) and treats a value of 280 as not started;
        // the scoreboard must hold at least nine entries.
        return IdParser.parse(event.scoreboard.get(8)) == 280;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }
}
