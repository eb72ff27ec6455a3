/*
 * Mutable, reusable EventListItemModel: setters fill it for one event and reset empties it for the
 * next. Odds are not stored; each getOdds call maps them from the current event through one shared
 * OddsMapper.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.odds3.Selection;
import app.participant.EventEntity;
import app.participant.EventModel;
import app.binding.OddSpacerModel;

public class EventListItemModelImpl implements EventListItemModel {

    public int rank;
    public boolean expanded;
    public final OddsMapper oddsMapper = new OddsMapper(false);
    /**
     * Kept across reset; only its showOdds flag changes, through setPredictionFlag, so the flag
     * stays as last set.
     */
    public final OddSpacerModel prediction = new OddSpacerModel(null);
    public EventModel event;
    public EventListItem sportInfo;
    public long lastUpdated;
    public String raceName;

    @Override
    public OddSpacerModel getPrediction() {
        return prediction;
    }

    @Override
    public EventListItem getSportInfo() {
        return sportInfo;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public EventEntity getEvent() {
        // Needs setEvent to have been called first; after reset the event is null.
        return event.eventEntity;
    }

    @Override
    public Selection getOdds() {
        // Maps on every call rather than caching the result.
        return oddsMapper.mapOdds(event);
    }

    public void reset() {
        event = null;
        expanded = false;
        rank = 0;
        raceName = null;
        sportInfo = null;
        oddsMapper.recycle();
        lastUpdated = 0;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public String getRaceName() {
        return raceName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setEvent(EventModel event) {
        this.event = event;
        // lastUpdated takes the event's last timestamp at the moment it is set; passing null
        // throws NullPointerException.
        this.lastUpdated = event.getLastTimestamp();
    }

    public void setSportInfo(EventListItem sportInfo) {
        this.sportInfo = sportInfo;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setPredictionFlag(boolean hasFlag) {
        prediction.setShowOdds(hasFlag);
    }


    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

}
