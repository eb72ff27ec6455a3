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
import app.event.model.EventContext;
import app.feature.MyTeamsStorage;
import app.feature.SportUtils;
import app.participant.EventData;
import app.participant.EventEntity;
import app.participant.ParticipantModel;
import app.time.ClockSync;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Hands out the row builder of an event list: the events come in the list's order and are put
 * into rows through the shared RowBuilder, one block per league. The favourites' list
 * (FILTER_MYFS) gets no rows but its day lists (upcoming, live, teams, games), which the
 * favourites' matches pages read as the adapter's extra data. The favourites' teams page
 * (FILTER_MY_TEAMS_EDIT) gets the followed teams' rows instead of event rows.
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

    public final ScheduleSource myTeams = new ScheduleSource() {
        @Override
        public CollectedItemsAdapter createAdapter(EventListDataProviderSettings settings, DataGetter dataGetter) {
            return buildTeamRows(settings, dataGetter);
        }
    };

    public BuilderRegistry(RowBuilder rowBuilder) {
        this.rowBuilder = rowBuilder;
    }

    public ScheduleSource builderFor(EventListDataProviderSettings settings) {
        if (settings.getFilterType() == EventListFilter.FILTER_MYFS) {
            return dayEvents;
        }
        if (settings.getFilterType() == EventListFilter.FILTER_MY_TEAMS_EDIT) {
            return myTeams;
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

    /**
     * The followed teams that the feeds described (name, logo, country), by sport id: with sport
     * sections on, each sport's section header, then its teams by name.
     */
    public final CollectedItemsAdapter buildTeamRows(EventListDataProviderSettings settings, ScheduleSource.DataGetter dataGetter) {
        final Map<Integer, List<ParticipantModel>> teamsBySport = new TreeMap<>();
        final Map<Integer, EventContext> sports = new TreeMap<>();
        for (final ParticipantModel team : dataGetter.getFilters()) {
            if (!team.isValidForMyTeams() || !MyTeamsStorage.getInstance().containsTeam(team)) {
                continue;
            }
            for (final EventContext sport : team.getSportsArray()) {
                sports.put(sport.getSportId(), sport);
                teamsBySport.computeIfAbsent(sport.getSportId(), id -> new ArrayList<>()).add(team);
            }
        }
        final ItemCollector collector = new ItemCollector();
        for (final Map.Entry<Integer, List<ParticipantModel>> sportTeams : teamsBySport.entrySet()) {
            if (settings.isSportSections()) {
                rowBuilder.addSportSectionHeader(sports.get(sportTeams.getKey()), collector);
            }
            sportTeams.getValue().sort((a, b) -> SportUtils.getCollator().compare(a.getSortKey(), b.getSortKey()));
            for (final ParticipantModel team : sportTeams.getValue()) {
                collector.addMyTeamRow(team);
            }
        }
        return collector.build();
    }

    public final void closeLeague(ItemCollector collector, EventData league, EventListDataProviderSettings settings) {
        if (settings.isAddLinks() && league.hasRankings()) {
            rowBuilder.addRankingsLink(collector, league);
        }
    }
}
