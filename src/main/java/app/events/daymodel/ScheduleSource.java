package app.events.daymodel;

import app.eventlist3.CollectedItemsAdapter;
import app.eventlist3.EventListDataProviderSettings;
import app.participant.EventEntity;
import app.participant.ParticipantModel;

import java.util.Collection;

/**
 * Builds the adapter of one event list from the events and filters its data getter hands out.
 */
public interface ScheduleSource {
    CollectedItemsAdapter createAdapter(EventListDataProviderSettings settings, DataGetter dataGetter);

    /**
     * Reads the list's current events and filters when the adapter is built.
     */
    interface DataGetter {
        Collection<EventEntity> getEvents();

        Collection<ParticipantModel> getFilters();
    }
}
