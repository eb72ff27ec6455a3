/*
 * Fixed TabsSource offering only the results tab, where each getter builds new objects on every
 * call. Its loader factory builds a participant model with an empty id and the sport looked up
 * from the sport id. It wraps that model in an EventsRowsSource over a fresh ListDataProvider and
 * returns a ContextLoader for it.
 */
package app.tabs8;

import app.event.model.SportRegistry;
import app.eventlist3.ListDataProvider;
import app.eventlist3.RowBuilder;
import app.events.daymodel.ScheduleSource;
import app.participant.ParticipantModel;
import app.participant.items.EventRowsBuilder;
import app.participant.items.EventsRowsSource;
import app.participant.items.ParticipantTab;
import app.participant.items.RowsBuilder;
import app.tabs.Tab;

import android.content.Context;

import daymodel.BuilderRegistry;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.ContextLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderFactory;

import java.util.Arrays;
import java.util.List;

public class DefaultTabsSource implements TabsSource {
    @Override
    public ScheduleSource getDataProviderBuilder() {
        // Each call returns a fresh schedule source, so callers never share one schedule
        // source.
        return new BuilderRegistry(new RowBuilder()).eventRows;
    }

    @Override
    public RowsBuilder getDataListFactory() {
        return new EventRowsBuilder();
    }

    @Override
    public LoaderFactory getPageLoaderFactory() {
        return new LoaderFactory() {
            @Override
            public AbstractLoader createLoader(Context context, String eventId,
                                               int sportId, Tab participantTab, int bookmakerId) {
                // The event id, tab and bookmaker id are not used; only the context and sport id
                // shape the loader.
                ParticipantModel participantModel = new ParticipantModel.Builder("")
                        .withSport(SportRegistry.getSport(sportId))
                        .build();
                EventsRowsSource eventsRowsSource = new EventsRowsSource(new ListDataProvider(), participantModel);
                return new ContextLoader(context, eventsRowsSource);
            }
        };
    }

    @Override
    public List getTabs(TabFilter tabFilter) {
        // The filter is ignored, and Arrays.asList returns a fixed-size list, so callers cannot
        // add or remove tabs from it.
        return Arrays.asList(new ParticipantTab[]{ParticipantTab.RESULTS});
    }
}
