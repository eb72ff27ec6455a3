package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.sport.status.EventStatus;

/**
 * Read-only view of one event list row: title, start and end time, participant status and stage.
 */
public interface EventListItem {
    /**
     * @return title
     */
    String getTitle();

    /**
     * @return start time
     */
    int getStartTime();

    /**
     * @return end time
     */
    int getEndTime();

    /**
     * @return participant
     */
    EventStatusData getParticipant();

    /**
     * @return {@link EventStatus}
     */
    EventStatus getStage();
}
