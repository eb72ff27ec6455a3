/*
 * Holds one list row's event, its status and the event's last-update time, so a reused instance
 * can be refilled for each row. reset clears the event, status and time but leaves the odds model,
 * whose show-odds flag persists across rows.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.OddSpacerModel;

import app.participant.EventModel;

import sorting.keys.MatchTiming;

public class EventDataModel implements EventListItemData, ListItemModel {

    /**
     * Created once and never replaced; only its show-odds flag changes, through setOddsEnabled.
     */
    public final OddSpacerModel odds = new OddSpacerModel(null);
    public EventModel event;
    public EventStatusData status;
    public long lastUpdated;

    @Override
    public OddSpacerModel getOdds() {
        return odds;
    }

    @Override
    public int[] getScores() {
        // Reads through event, so setEvent must already have run with a non-null model.
        return event.setScores;
    }

    @Override
    public MatchTiming getStageInfo() {
        return event.eventEntity;
    }

    public EventDataModel() {
    }

    public void reset() {
        event = null;
        status = null;
        lastUpdated = 0;
    }

    @Override
    public EventModel getEvent() {
        return event;
    }

    public void setEvent(EventModel event) {
        this.event = event;
        this.lastUpdated = event.getLastTimestamp();
    }

    @Override
    public EventStatusData getStatus() {
        return status;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setStatus(EventStatusData status) {
        this.status = status;
    }

    public void setOddsEnabled(boolean enabled) {
        odds.setShowOdds(enabled);
    }
}
