/*
 * Filters and sorts a cached event list for one league selection, and sorts again whenever the
 * sort type or the sport's top leagues change. get combines the top leagues, narrowed to the
 * request's sport, with the sort type. Each new distinct pair builds a top-league predicate and a
 * comparator chain, then reads the cache for the selection with refresh set. Every Data response
 * from that read passes through sortEventListWith, which keeps only events that match the
 * selection and orders them with the chain, while other responses pass through unchanged. The
 * nested Flow and FlowCollector classes wrap their upstream and map each emitted value.
 */
package app.eventlist4

import league.MyLeagueEntity as ParticipantRef
import repository.LeagueRepository
import repository2.Cache
import repository2.ActiveDaysRequest
import repository2.ReadResponse
import app.selection.LeagueSelection
import sorting.MatchSortType
import app.sport.model.EventListModel as LeagueData
import app.sport.model.LeagueModel
import app.sport.model.EventModel as ResultValue
import app.sport.model.findLeague as resolve
import app.sport.model.isEventOnDate as matches
import app.text2.LocalizedComparator
import clock.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.component.KoinComponent

/**
 * Event list repository that filters events by the requested selection
 * and sorts them by the current sort type and top leagues.
 */
internal class SortedEventListRepository(
    private val sortType: Flow<MatchSortType>,
    private val topLeagues: Flow<List<ParticipantRef>>,
    private val repository: Cache<LeagueData>,
    private val localizedComparator: LocalizedComparator,
    private val timeSource: TimeSource
) : LeagueRepository, KoinComponent {


    /**
     * Sorts the event list by the latest sort type and the top leagues of the requested sport.
     */
    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<LeagueData>> =
        combine(sportFilteredFlow(request).distinctUntilChanged(), sortType) { topLeagues, sortType ->
            topLeagues to sortType
        }
            .distinctUntilChanged()
            .flatMapLatest { (topLeagues, sortType) -> sortedFlowFor(request.key as LeagueSelection, sortType, topLeagues) }

    /**
     * This runs inside flatMapLatest, so each new pair of top leagues and sort type cancels the
     * previous sorted read and starts a new one. request.key must be a LeagueSelection, because
     * the caller's cast throws ClassCastException otherwise.
     */
    private fun sortedFlowFor(
        selection: LeagueSelection,
        sortType: MatchSortType,
        topLeagues: List<ParticipantRef>
    ) = sortedFlow(selection, sortType, topLeagues)

    private fun sortedFlow(
        sortSelection: LeagueSelection,
        sortType: MatchSortType,
        topLeagues: List<ParticipantRef>
    ): Flow<ReadResponse<LeagueData>> {

        // The set of top league ids is built once per top-leagues list, not once per comparison.
        // With an empty list no league counts as top, so that sort level ties every pair.
        val isLeagueSelected = createLeagueFilter(topLeagues)
        val comparator = selectComparator(sortType, isLeagueSelected)

        // The comparator stays fixed for the life of this flow. A new sort type arrives as a new
        // flow through flatMapLatest, not as a change to this one.
        return SortedEventFlow(
            oddsFlow(sortSelection),
            this,
            sortSelection,
            comparator
        )
    }

    /**
     * Each collect call starts one collection of the cached read, and every value it emits goes
     * through SortedEventCollector.
     */
    private class SortedEventFlow(
        private val flow: Flow<ReadResponse<LeagueData>>,
        private val outer: SortedEventListRepository,
        private val sortSelection: LeagueSelection,
        private val comparator: Comparator<Pair<LeagueModel, ResultValue>>,
    ) : Flow<ReadResponse<LeagueData>> {
        override suspend fun collect(collector: FlowCollector<ReadResponse<LeagueData>>) {
            flow.collect(
                SortedEventCollector(collector, outer, sortSelection, comparator)
            )
        }

        private class SortedEventCollector(
            private val collector: FlowCollector<ReadResponse<LeagueData>>,
            private val outer: SortedEventListRepository,
            private val sortSelection: LeagueSelection,
            private val comparator: Comparator<Pair<LeagueModel, ResultValue>>
        ) : FlowCollector<ReadResponse<LeagueData>> {
            override suspend fun emit(value: ReadResponse<LeagueData>) {
                // Only Data responses are filtered and sorted, and they keep their origin. Any
                // other response is emitted as received, so non-data states still reach the
                // collector.
                val mapped = if (value is ReadResponse.Data) {
                    ReadResponse.Data(
                        value = sortEventList(outer, sortSelection, value.value, comparator),
                        origin = value.origin
                    )
                } else {
                    value
                }
                collector.emit(mapped)
            }
        }
    }

    /**
     * refresh = true is set on every read. Because flatMapLatest restarts this read on each sort
     * or top-league change, each such change issues a new request with refresh set.
     */
    private fun oddsFlow(selection: LeagueSelection) =
        repository.get(ActiveDaysRequest.Cached(selection, refresh = true))

    companion object {

        // The companion helpers take the repository instance as a parameter, because companion
        // members cannot reach its timeSource or the member sortEventListWith without one.
        private fun sortEventList(
            outer: SortedEventListRepository,
            sortSelection: LeagueSelection,
            leagueData: LeagueData,
            comparator: Comparator<Pair<LeagueModel, ResultValue>>
        ): LeagueData =
            outer.sortEventListWith(sortSelection, leagueData, comparator)

        // This is called only from the Keyed path of createPredicate, so the cast holds there; it
        // would throw for any other selection.
        private fun keyedFor(sortSelection: LeagueSelection): LeagueSelection.Keyed {
            val keyed = sortSelection as LeagueSelection.Keyed
            return keyed
        }

        // keyedKeys maps each event key to the template id of that event's league. An event passes
        // when that template id equals the selection's key and the event also passes matches
        // against the selection's value and the time source.
        private fun matchesKeyedSelection(
            outer: SortedEventListRepository,
            sortSelection: LeagueSelection,
            keyedKeys: Map<String, String>,
            entry: Map.Entry<String, ResultValue>
        ): Boolean {
            val (key, result) = entry
            val columnKey = keyedKeys[key]
            val keyed = keyedFor(sortSelection)
            return columnKey == keyed.key && result.matches(keyed.value, outer.timeSource)
        }

        // This is reached only from the LeagueQuery branch of createPredicate, so the cast holds.
        private fun queryFor(sortSelection: LeagueSelection): LeagueSelection.LeagueQuery {
            val leagueQuery = sortSelection as LeagueSelection.LeagueQuery
            return leagueQuery
        }

        // A query selection keeps an event only when matches accepts the event for query.query
        // with the time source; the entry key is ignored.
        private fun matchesSelection(
            outer: SortedEventListRepository,
            sortSelection: LeagueSelection,
            entry: Map.Entry<String, ResultValue>
        ): Boolean {
            val (_, result) = entry
            val query = queryFor(sortSelection)
            return result.matches(query.query, outer.timeSource)
        }

        // An Active selection keeps only events whose state is live, whatever their date.
        private fun isActive(entry: Map.Entry<String, ResultValue>): Boolean {
            val (_, result) = entry
            return result.eventState.isLive
        }

        private fun containsLeague(leagues: HashSet<String>, leagueKey: String): Boolean {
            return leagues.contains(leagueKey)
        }

        // Each event is paired with its league, looked up by leagueId in the same list. This lets
        // the pair comparators sort on league fields and event fields together.
        private fun compareEntries(
            comparator: Comparator<Pair<LeagueModel, ResultValue>>,
            leagueData: LeagueData,
            e1: Map.Entry<String, ResultValue>,
            e2: Map.Entry<String, ResultValue>
        ): Int {
            val (_, result1) = e1
            val (_, result2) = e2
            return comparator.compare(
                leagueData.resolve(result1.leagueId) to result1,
                leagueData.resolve(result2.leagueId) to result2
            )
        }

        // This adapts the two-argument function built in sortEventListWith to the Comparator that
        // filterAndSort needs.
        private fun compareWith(
            g: (Map.Entry<String, ResultValue>, Map.Entry<String, ResultValue>) -> Int,
            e1: Map.Entry<String, ResultValue>,
            e2: Map.Entry<String, ResultValue>
        ): Int {
            return g(e1, e2)
        }
    }

    private fun sportFilteredFlow(request: ActiveDaysRequest): Flow<List<ParticipantRef>> =
        SportFilteredFlow(topLeagues, request)

    /**
     * Keeps only the top leagues whose sportId equals the selection's sport. The filter runs again
     * on every emission of the top-leagues flow, before distinctUntilChanged in get compares the
     * results.
     */
    private class SportFilteredFlow(
        private val flow: Flow<List<ParticipantRef>>,
        private val request: ActiveDaysRequest,
    ) : Flow<List<ParticipantRef>> {
        override suspend fun collect(collector: FlowCollector<List<ParticipantRef>>) {
            flow.collect(SportFilteringCollector(collector, request))
        }

        private class SportFilteringCollector(
            private val collector: FlowCollector<List<ParticipantRef>>,
            private val request: ActiveDaysRequest,
        ) : FlowCollector<List<ParticipantRef>> {
            override suspend fun emit(value: List<ParticipantRef>) {
                val filtered = value.filter {
                    // request.key is cast for each element, so it must be a LeagueSelection even
                    // when the list has entries.
                    it.sportId == (request.key as LeagueSelection).sportId
                }
                collector.emit(filtered)
            }
        }
    }

    private fun selectComparator(
        sortType: MatchSortType,
        isLeagueSelected: (String) -> Boolean
    ): Comparator<Pair<LeagueModel, ResultValue>> {
        // The when over MatchSortType has no else branch, so a new sort type must be given a chain
        // here.
        return when (sortType) {
            // League-name order sorts top leagues first, then by tournament rank with the larger
            // position first, then by league name, then by earlier start time, then by event id.
            // For example, two non-top events in leagues of equal rank named B and A sort A first,
            // whatever their start times.
            MatchSortType.LEAGUE_NAME -> {
                val bySport = sportWiseComparator(keyComparator(isLeagueSelected))
                val byName = ThenByNameComparator(bySport, localizedComparator)
                val byPosition = ThenByPositionComparator(byName)
                ThenByIdComparator(byPosition, localizedComparator)
            }

            // Start-time order sorts top leagues first, then by earlier start time, then by league
            // name, then by tournament rank, then by event id. Within the top group and the
            // non-top group, time therefore decides before name does.
            MatchSortType.START_TIME -> {
                val byPosition = ThenByPositionOnlyComparator(keyComparator(isLeagueSelected))
                val byName = ThenByTeamNameComparator(byPosition, localizedComparator)
                val bySport = ThenBySportReversedComparator(byName)
                ThenByIdTieComparator(bySport, localizedComparator)
            }
        }
    }

    private fun keyComparator(isLeagueSelected: (String) -> Boolean): Comparator<Pair<LeagueModel, ResultValue>> {
        return FunctionComparator(isLeagueSelected)
    }

    private fun createPredicate(
        leagueData: LeagueData,
        sortSelection: LeagueSelection
    ): (Map.Entry<String, ResultValue>) -> Boolean {

        return when (sortSelection) {
            is LeagueSelection.Keyed -> {
                // The map from each event key to its template id is built once per emitted list,
                // so each predicate call needs only a map lookup instead of a league lookup.
                val keyedValues = leagueData.events.mapValues { resolveTemplateId(leagueData, it) }
                val predicate: (Map.Entry<String, ResultValue>) -> Boolean = { entry ->
                    matchesKeyedSelection(this, sortSelection, keyedValues, entry)
                }
                predicate
            }

            is LeagueSelection.LeagueQuery -> {
                { entry ->
                    matchesSelection(this, sortSelection, entry)
                }
            }

            is LeagueSelection.Active -> {
                { entry ->
                    isActive(entry)
                }
            }
        }

    }

    /**
     * Returns the template id of the event's league, looked up in the same list. Both the keyed
     * selection and the top-league set compare against this id.
     */
    private fun resolveTemplateId(
        leagueData: LeagueData,
        entry: Map.Entry<String, ResultValue>
    ): String {
        val templateId = leagueData.resolve(entry.value.leagueId).templateId
        return templateId
    }

    private fun createLeagueFilter(topLeagues: List<ParticipantRef>): (String) -> Boolean {

        // Top league ids are later tested against league template ids in FunctionComparator, so a
        // league counts as top when its template id is in this set.
        val leagues = topLeagues.map { it.id }.toHashSet()

        return { leagueKey ->
            containsLeague(leagues, leagueKey)
        }
    }

    private fun filterAndSort(
        leagueData: LeagueData,
        predicateFun: (Map.Entry<String, ResultValue>) -> Boolean,
        comparatorSortFun: Comparator<Map.Entry<String, ResultValue>>
    ): LeagueData {
        // Filtering happens before sorting, so the comparator only sees events that were kept.
        // sortedWith is stable, and associate builds a LinkedHashMap, so the events map keeps the
        // sorted order. Empty input yields an empty map.
        val filteredAndSorted = leagueData.events.filter { entry ->
            predicateFun(entry)
        }.entries.sortedWith(comparatorSortFun)
            .associate { it.toPair() }

        // copy replaces only events and leaves every other field of the list as it was.
        return leagueData.copy(events = filteredAndSorted)
    }

    /**
     * Builds the selection predicate and an entry comparator for one emitted list. Both capture
     * that list, so they are rebuilt for every Data response.
     */
    private fun sortEventListWith(
        sortSelection: LeagueSelection,
        leagueData: LeagueData,
        comparator: Comparator<Pair<LeagueModel, ResultValue>>

    ): LeagueData {

        val predicateFun: (Map.Entry<String, ResultValue>) -> Boolean =
            createPredicate(leagueData, sortSelection)

        val comparatorSortFun =
            { e1: Map.Entry<String, ResultValue>, e2: Map.Entry<String, ResultValue>
                ->
                compareEntries(comparator, leagueData, e1, e2)
            }

        return filterAndSort(leagueData, predicateFun,  Comparator { obj, e2 ->
            compareWith(comparatorSortFun, obj, e2)
        })
    }

    /**
     * Selected leagues sort first, because f(p1) is compared with f(p0) and this reverses Boolean
     * order. For example, if p0 is in a top league (true) and p1 is not (false),
     * compareValues(false, true) returns -1 and p0 comes first. Two top leagues, or two non-top
     * leagues, return 0 and fall through to the next level.
     */
    internal class FunctionComparator(val f: (String) -> Boolean) :
        Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int =
            compareValues(f(p1.first.templateId), f(p0.first.templateId))
    }

    /**
     * Apply tournament-wise sorting to the comparator.
     * Adds tournament ranking as a secondary sort criterion after the top-league order,
     * before league name.
     */
    private fun sportWiseComparator(base: Comparator<Pair<LeagueModel, ResultValue>>):
            Comparator<Pair<LeagueModel, ResultValue>> {
        return ThenBySportComparator(base)
    }

    private class ThenBySportComparator(
        private val base: Comparator<Pair<LeagueModel, ResultValue>>
    ) : Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            // Every ThenBy comparator consults its base first and uses its own key only when the
            // base returns 0. The innermost comparator in a chain is therefore the primary key.
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult

            // Compare tournament ranks in reverse order
            val rank0 = TournamentOrder.rank(p1.first.tournamentCategoryId).position
            val rank1 = TournamentOrder.rank(p0.first.tournamentCategoryId).position
            // Reading rank0 from p1 and rank1 from p0 puts larger positions first. For example,
            // position 5 for p0 and 2 for p1 gives compareValues(2, 5) = -1, so p0 leads.
            return compareValues(rank0, rank1)
        }
    }

    private class ThenByNameComparator(
        private val base: Comparator<Pair<LeagueModel, ResultValue>>,
        private val localized: LocalizedComparator
    ) : Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // League names are compared with the injected LocalizedComparator, after the
            // top-league and rank levels have tied.
            return localized.compare(
                p0.first.name,
                p1.first.name
            )
        }
    }

    private class ThenByIdComparator(
        private val base: Comparator<Pair<LeagueModel, ResultValue>>,
        private val localized: LocalizedComparator
    ) : Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // The event id is the last key. Entries that are still equal here keep their input
            // order, because the sort is stable.
            return localized.compare(
                p0.second.id,
                p1.second.id
            )
        }
    }

    private class ThenByPositionComparator(private val base: Comparator<Pair<LeagueModel, ResultValue>>) :
        Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // The earlier start time comes first; in the league-name chain this level follows the
            // league name.
            return compareValues(p0.second.startTime, p1.second.startTime)
        }
    }

    private class ThenByPositionOnlyComparator(private val base: Comparator<Pair<LeagueModel, ResultValue>>) :
        Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // This uses the same ascending start-time rule, but it sits directly after the
            // top-league key in the start-time chain.
            return compareValues(p0.second.startTime, p1.second.startTime)
        }
    }

    private class ThenByTeamNameComparator(
        private val base: Comparator<Pair<LeagueModel, ResultValue>>,
        private val localized: LocalizedComparator
    ) : Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // Compares league names, the first element of each pair, with the localized
            // comparator.
            return localized.compare(
                p0.first.name,
                p1.first.name
            )
        }
    }

    private class ThenByIdTieComparator(
        private val base: Comparator<Pair<LeagueModel, ResultValue>>,
        private val localized: LocalizedComparator
    ) : Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult
            // The event id is the final tie-break of the start-time chain, compared with the
            // localized comparator.
            return localized.compare(
                p0.second.id,
                p1.second.id
            )
        }
    }

    private class ThenBySportReversedComparator(private val base: Comparator<Pair<LeagueModel, ResultValue>>) :
        Comparator<Pair<LeagueModel, ResultValue>> {
        override fun compare(
            p0: Pair<LeagueModel, ResultValue>,
            p1: Pair<LeagueModel, ResultValue>
        ): Int {
            val baseResult = base.compare(p0, p1)
            if (baseResult != 0) return baseResult

            val rank0 = TournamentOrder.rank(p1.first.tournamentCategoryId).position
            val rank1 = TournamentOrder.rank(p0.first.tournamentCategoryId).position
            // This uses the same larger-position-first rank as ThenBySportComparator, but here it
            // applies only after start time and league name tie.
            return compareValues(rank0, rank1)
        }
    }
}
