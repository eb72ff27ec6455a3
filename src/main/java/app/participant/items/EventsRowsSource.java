/*
 * Loads the event rows for one participant tab. loadRows combines a sport filter, the tab's detail
 * filter for the chosen node and the tab's own predicates, then picks a round-based or start-time
 * ordering. It asks the list provider for matching events and hands them to the row builder of the
 * participant's configured tabs source. The tab menu comes from the tab's data factory, and the
 * tab list from that same tabs source, which is resolved once in the constructor.
 */
package app.participant.items;

import app.eventlist3.EventListDataProviderSettingsImpl;
import app.eventlist3.ListDataProvider;
import app.feature.EventListAdapter;
import app.collection.filter.FilterBuilder;
import filter.FilterSpec;
import filters.FilterFactory;
import app.participant.EventEntity;
import app.participant.ParticipantModel;
import app.countries.IntArrayComparator;
import app.countries.KeyExtractor;
import app.countries.KeyedListSorter;
import app.countries.ListSorter;
import app.event.model.SportRegistry;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabs8.TabsSource;

import java.util.ArrayList;
import java.util.List;

public class EventsRowsSource implements ParticipantRowsSource {
    public final ListDataProvider eventRepository;
    public final ParticipantModel participant;
    public final TabsSource eventsRepository;

    public EventsRowsSource(ListDataProvider eventRepository, ParticipantModel participant) {
        this.eventRepository = eventRepository;
        this.participant = participant;
        // Resolved once here; a null participant makes this constructor throw.
        this.eventsRepository = participant.getParticipantPageConfigFactoryType().getTabsSource();

    }

    @Override
    public ArrayList loadRows(ParticipantTab tab, TabNode tabNode, int sport) {
        FilterBuilder builder = new FilterBuilder()
                .addPredicate(FilterFactory.forIndex(sport));

        // A null spec, which the default factory gives for a null node or any tab other than
        // singles or doubles, adds nothing.
        FilterSpec spec = tab.getDataFactory().createDetail(tabNode);

        if (spec != null) {
            builder.addPredicate(spec);
        }

        // The tab adds its own predicates after the sport and detail ones.
        tab.applyFilter(builder);

        // Only MEETING_ALL is ordered by round; every other tab is ordered by start time.
        boolean showRoundHeader = tab == ParticipantTab.MEETING_ALL;

        EventListDataProviderSettingsImpl settings = new EventListDataProviderSettingsImpl.Builder()
                .setFilter(builder.build())
                .setListSort(showRoundHeader ? createRoundSorter(tab) : createStartTimeSorter(tab))
                .setSubheaderDisabled(true)
                .setParticipantMeetingPage(true)
                .setParticipantPageConfigFactory(participant.getParticipantPageConfigFactoryType())
                .setSportId(SportRegistry.getSport(sport))
                .build();

        // Subheaders are off and the meeting-page flag is on, so the provider builds the list for
        // a participant page.
        EventListAdapter.EventListDataSource eventListAdapter = eventRepository.getEventList(settings);

        // The RowsBuilder comes from the participant's tabs source, so the row types depend on the
        // participant's configuration.
        return eventsRepository.getDataListFactory().buildRows(eventListAdapter, participant);
    }

    /**
     * Orders by start time alone, with the direction taken from the tab's sort order.
     */
    public final ListSorter createStartTimeSorter(ParticipantTab tab) {
        KeyedListSorter listSorter = new KeyedListSorter(new KeyExtractor() {
            @Override
            public Object extractKey(Object item) {
                return computeKey((EventEntity) item);
            }

            public Integer[] computeKey(EventEntity item) {
                // The full start time is the key, so 1234 and 1239
                // get distinct keys and are ordered by start time.
                return new Integer[] {item.getStartTime()};
            }
        }, new IntArrayComparator(tab.getSortOrder()));

        return listSorter;
    }

    public final ListSorter createRoundSorter(ParticipantTab tab) {
        KeyedListSorter listSorter = new KeyedListSorter(new KeyExtractor() {
            @Override
            public Object extractKey(Object item) {
                return computeKey((EventEntity) item);
            }

            public Integer[] computeKey(EventEntity item) {
                // Key fields are sort order, then column index inverted against Integer.MAX_VALUE,
                // then start time. Inverting gives larger columns smaller values, so column 2 maps
                // to MAX-2 and column 5 to MAX-5. The subtraction cannot overflow for any column
                // index of zero or more.
                return new Integer[] {
                        item.getEventData().getRawData().sortOrder,
                        Integer.MAX_VALUE - item.getEventData().getRawData().columnIndex,
                        item.getStartTime()
                };
            }
        }, new IntArrayComparator(tab.getSortOrder()));

        return listSorter;
    }

    @Override
    public TabGroup getFilterData(ParticipantTab tab) {
        return tab.getDataFactory().createData(participant);
    }

    @Override
    public ParticipantModel getParticipant() {
        return participant;
    }

    @Override
    public List getEvents() {
        return eventsRepository.getTabs(participant.getParticipantPageTabsFilter());
    }
}
