/*
 * Builds a per-sport list of league summaries for a query date and sorts it so the user's top
 * leagues come first. A cache made from builderProxy fetches raw event data from the repository.
 * buildLeaguesFor then keeps only that date's events and counts them per template id. get joins
 * the cached list with the top-league flow and sorts it again whenever the relevant top leagues
 * change.
 */
package app.leagues

import league.MyLeagueEntity as ParticipantRef
import query.FeedQuery.LeagueQuery
import app.sport.model.EventListModel as LeagueData
import app.sport.model.LeagueList
import app.sport.model.League as LeagueSummary
import app.sport.model.findLeague
import app.sport.model.isEventOnDate as filterByTime
import app.sport.model.templateIdOf
import app.text2.LocalizedComparator
import clock.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.minutes
import repository2.ActiveDaysDataFetcher
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.HoleResultType
import repository2.ReadResponse
import repository2.ReadResult
import repository2.toResult

class LeagueListSource(
    private val topLeagues: Flow<List<ParticipantRef>>,
    private val repository: Cache<LeagueData>,
    builderProxy: HoleResultType,
    private val localizedComparator: LocalizedComparator,
    private val timeSource: TimeSource,
) : datasource.LeagueDataSource {

    /**
     * The fetcher reads the repository with a Cached request and turns data responses into a
     * LeagueList. Error and no-data responses are converted unchanged through toResult.
     */
    private val cache: Cache<LeagueList> = builderProxy
        .withFetcher(ActiveDaysDataFetcher.fetcherFor { key: LeagueQuery ->
            repository.get(ActiveDaysRequest.Cached(key, true)).map { result ->
                when (result) {
                    is ReadResponse.Data -> ReadResult.Data(buildLeaguesFor(result.value, key))
                    is ReadResponse.Error -> result.toResult()
                    is ReadResponse.NoData -> result.toResult()
                }
            }
        })
        .withTimeout(TIMEOUT)
        .build()

    override fun get(request: ActiveDaysRequest): Flow<ReadResponse<LeagueList>> {
        // The cast expects every request key to be a LeagueQuery; any other key type throws
        // ClassCastException.
        val query = request.key as LeagueQuery
        return topLeagues.map {
            // Filtering to the query's sport before distinctUntilChanged means changes to other
            // sports' top leagues do not restart the pipeline.
            it.filter { topLeague -> topLeague.sportId == query.sportId }
        }
            .distinctUntilChanged()
            .transformLatest { topLeagues ->
                val leagueKeyFilter = buildLeagueKeyFilter(topLeagues)
                // transformLatest cancels the collection still running for an older top-league
                // list, so every emitted list is sorted with the current filter.
                emitAll(flow {
                    loadCached(request).collect { response ->
                        emit(
                            when (response) {
                                is ReadResponse.Data -> {
                                    val list = response.value
                                    // top leagues first, then by localized name
                                    val comparator: Comparator<LeagueSummary> =
                                        compareByDescending { leagueKeyFilter(it.league.templateIdOf()) }
                                    val sorted = list.leagues
                                        .sortedWith(comparator.thenComparing(Comparator { a, b ->
                                            localizedComparator.compare(
                                                a.league.sortKey,
                                                b.league.sortKey
                                            )
                                        }))
                                    ReadResponse.Data(list.copy(leagues = sorted), response.origin)
                                }

                                is ReadResponse.Error,
                                is ReadResponse.NoData -> response
                            }
                        )
                    }
                })
            }
    }

    /**
     * Always asks the cache for a Fresh request, whatever kind of request the caller passed in.
     */
    fun loadCached(request: ActiveDaysRequest): Flow<ReadResponse<LeagueList>> =
        cache.get(ActiveDaysRequest.Fresh(request.key as LeagueQuery))

    /**
     * The ids are collected into a set once, so each comparator call is a single membership test.
     */
    private fun buildLeagueKeyFilter(topLeagues: List<ParticipantRef>): (String) -> Boolean =
        topLeagues.mapTo(HashSet(topLeagues.size)) { it.id }.let { keys ->
            { leagueKey -> leagueKey in keys }
        }

    private fun buildLeaguesFor(
        data: LeagueData,
        query: LeagueQuery,
    ): LeagueList {
        // Maps template id to a pair of total and live event counts. Insertion order gives the
        // order of the unsorted output.
        val infos = LinkedHashMap<String, Pair<Int, Int>>()
        val audioIds = LinkedHashMap<String, Boolean>()
        val filtered = data.events.filterValues { it.filterByTime(query.date, timeSource) }
        // first league key seen for each template id, used to look up the league model
        val leagueKeysByTemplate = LinkedHashMap<String, String>()
        for (info in filtered.values) {
            // Events from different leagues with the same template id merge into one summary. For
            // example, two events in league A and one live event in league B, both with template
            // T, give eventCount 3 and liveEventCount 1. League A's model is used if A was seen
            // first.
            val templateId = data.findLeague(info.leagueId).templateIdOf()
            if (leagueKeysByTemplate[templateId] == null) {
                leagueKeysByTemplate[templateId] = info.leagueId
            }
            val (total, inProgress) = infos[templateId] ?: (0 to 0)
            val live = if (info.eventState.isLive) 1 else 0
            infos[templateId] = (total + 1) to (inProgress + live)
            // The flag is set for a template if any of its events has it, and is never cleared.
            if (info.hasBelreRel) {
                audioIds[templateId] = true
            }
        }

        return infos.map { (templateId, count) ->
            LeagueSummary(
                league = data.leagues.getValue(leagueKeysByTemplate.getValue(templateId)),
                eventCount = count.first,
                liveEventCount = count.second,
                hasBelreRel = audioIds[templateId] ?: false,
            )
        }.let(::LeagueList)
    }

    companion object {
        /**
         * Ten minutes, passed to the cache builder's withTimeout.
         */
        val TIMEOUT = 10.minutes
    }
}
