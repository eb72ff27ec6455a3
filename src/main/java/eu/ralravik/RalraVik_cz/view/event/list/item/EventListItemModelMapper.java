/*
 * Builds an EventListItemModel from an EventEntity into one model, one status holder and one
 * details holder, all reused, so every create returns the same model and the next call overwrites
 * it. The details are filled first and attached as sport info, and then the entity binds itself
 * into the model through bindToBadge. recycle resets all three holders before reuse.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import factory.RowFactory;

import config.ConfigRegistry;
import config.Settings;
import app.participant.EventEntity;
import app.sport.status.EventStatus;

public class EventListItemModelMapper implements RowFactory {

    public final EventListItemModelImpl model = new EventListItemModelImpl();
    public final EventStatusModel teamHolder = new EventStatusModel();
    public final EventListItemModel2 detailsHolder = new EventListItemModel2();
    public final ConfigRegistry dataProvider;

    public EventListItemModelMapper(ConfigRegistry dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public Object create(Object item) {
        return mapEvent((EventEntity) item);
    }

    public EventListItemModel mapEvent(EventEntity eventEntity) {
        fillModel(eventEntity, teamHolder, detailsHolder);
        model.setSportInfo(detailsHolder);
        eventEntity.bindToBadge(model);
        return model;
    }

    /**
     * Priority comes from getSetNumber, and the stage comes from the status id.
     */
    public final void fillModel(EventEntity eventEntity, EventStatusModel teamHolder, EventListItemModel2 model2) {

        eventEntity.bindToOddsView(teamHolder);
        model2.setParticipant(teamHolder);

        model2.setStartTime(eventEntity.getStartTime());
        model2.setEndTime(eventEntity.getEndTime());
        model2.setPriority(eventEntity.getSetNumber());

        EventStatus status = EventStatus.Companion.fromCode(eventEntity.getStatusId());
        model2.setStage(status);

        // setTitle is skipped when the status id maps to no status.
        if(status!=null) {
            String title = dataProvider.createFor(Settings.Companion.forSport(eventEntity.getSportId())).getNames().getEventStageNames().getName(status);
            model2.setTitle(title);
        }

    }

    @Override
    public void recycle() {
        teamHolder.reset();
        detailsHolder.reset();
        model.reset();
    }



    /**
     * Hands out the shared instance, not a copy.
     */
    public EventListItemModelImpl getModel() {
        return model;
    }
}
