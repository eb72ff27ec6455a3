/*
 * Maps an EventEntity to an EventListItemState using holders made once and reused, so every call
 * returns the same state object. The flagged value fixed in the constructor is copied into each
 * state.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import factory.RowFactory;

import app.participant.EventEntity;

public class EventListItemStateMapper implements RowFactory {

    public final boolean flagged;
    public final EventListItemState stateHolder = new EventListItemState();
    public final EventDataModel flagsHolder = new EventDataModel();
    public final EventStatusModel teamHolder = new EventStatusModel();


    public EventListItemStateMapper(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public Object create(Object item) {
        return mapEvent((EventEntity) item);
    }

    public EventListItemState mapEvent(EventEntity eventEntity) {
        // The entity fills the state first; details are attached only after the score and odds
        // holders are filled and linked.
        eventEntity.bindToDetailView(stateHolder);

        eventEntity.bindToScoreView(flagsHolder);
        eventEntity.bindToOddsView(teamHolder);
        flagsHolder.setStatus(teamHolder);

        stateHolder.setDetails(flagsHolder);
        stateHolder.setFlagged(flagged);

        return stateHolder;
    }

    @Override
    public void recycle() {
        flagsHolder.reset();
        stateHolder.clear();
        teamHolder.reset();
    }
}
