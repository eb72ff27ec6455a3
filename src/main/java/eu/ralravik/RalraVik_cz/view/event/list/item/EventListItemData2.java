package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.sport.status.EventStageType;
import app.sport.status.EventStatus;

/**
 * Read-only row data: label, event and sport names, sport id, stage type, status and live flag, as
 * read by EventListItemBinder.
 */
public interface EventListItemData2{

    String getLabel();

    String getEventName();

    EventStageType getStageType();

    String getSportName();

    EventStatus getStatus();

    int getSportId();

    boolean isLive();


}
