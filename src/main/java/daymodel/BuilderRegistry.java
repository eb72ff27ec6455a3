package daymodel;

import app.eventlist.fragment.EventListFilter;
import app.eventlist3.CollectedItemsAdapter;
import app.eventlist3.EventListDataProviderSettings;
import app.eventlist3.ItemCollector;
import app.eventlist3.RowBuilder;
import app.events.daymodel.EventWithDayModelFactory;
import app.events.daymodel.HandlerFactory;
import app.events.daymodel.ScheduleSource;
import app.events.daymodel.ScheduleSourceImpl;
import app.participant.EventData;
import app.participant.EventEntity;
import app.time.ClockSync;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig;

/**
 * Hands out the row builder of an event list: the events come in the list's order and are put
 * into rows through the shared RowBuilder, one block per league. The favourites' list
 * (FILTER_MYFS) gets no rows but its day lists (upcoming, live, teams, games), which the
 * favourites' matches pages read as the adapter's extra data.
 */
public class BuilderRegistry {
    public final RowBuilder rowBuilder;
    public final ScheduleSource eventRows = new ScheduleSource() {
        @Override
        public CollectedItemsAdapter createAdapter(EventListDataProviderSettings settings, DataGetter dataGetter) {
            return buildRows(settings, dataGetter);
        }
    };

    public final ScheduleSource dayEvents = new ScheduleSourceImpl(new HandlerFactory(), new EventWithDayModelFactory(), ClockSync.INSTANCE);

    public BuilderRegistry(RowBuilder rowBuilder) {
        this.rowBuilder = rowBuilder;
    }

    public ScheduleSource builderFor(EventListDataProviderSettings settings) {
        if (settings.getFilterType() == EventListFilter.FILTER_MYFS) {
            return dayEvents;
        }
        return eventRows;
    }

    /**
     * A league block is its header row (unless the settings leave league rows out), its
     * subheader (unless disabled), its events with delimiters between them and, with links on, its
     * rankings link. With sport sections on, each new sport starts with its section header.
     */
    public final CollectedItemsAdapter buildRows(EventListDataProviderSettings settings, ScheduleSource.DataGetter dataGetter) {
        final ItemCollector collector = new ItemCollector();
        final boolean myFsSection = settings.getFilterType() == EventListFilter.FILTER_MYFS;
        EventData league = null;
        boolean firstInList = true;
        for (final EventEntity event : dataGetter.getEvents()) {
            final EventData eventLeague = event.getEventData();
            if (eventLeague != league) {
                if (league != null) {
                    closeLeague(collector, league, settings);
                }
                if (settings.isSportSections() && (league == null || league.getSport() != eventLeague.getSport())) {
                    rowBuilder.addSportSectionHeader(eventLeague.getSport(), collector);
                }
                league = eventLeague;
                if (settings.isAddLeagueRow()) {
                    rowBuilder.addRowFromPair(collector, league);
                }
                if (!settings.isSubheaderDisabled()) {
                    rowBuilder.addNonClickableSubheader(collector, league);
                }
                firstInList = true;
            } else {
                rowBuilder.addDelimiter(collector);
            }
            rowBuilder.addEventRow(collector, event, new EventListConvertConfig(firstInList, myFsSection));
            firstInList = false;
        }
        if (league != null) {
            closeLeague(collector, league, settings);
        }
        return collector.build();
    }

    public final void closeLeague(ItemCollector collector, EventData league, EventListDataProviderSettings settings) {
        if (settings.isAddLinks() && league.hasRankings()) {
            rowBuilder.addRankingsLink(collector, league);
        }
    }
}
