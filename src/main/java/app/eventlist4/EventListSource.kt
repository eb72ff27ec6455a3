/*
 * Builds the event list cache read by combining three streams: league events for the request, odds
 * for the same selection, and the top leagues. Odds are fetched only while oddsEnabled is true.
 * Before odds arrive, and while they are off, a no-data response stands in, so events are not held
 * back. Each result follows the events response, carrying a triple of events data, odds data or
 * null, and the leagues.
 */
package app.eventlist4

import app.sport.model.EventListModel as Jerseys
import league.MyLeagueEntity as League
import repository.LeagueRepository
import repository.OddsListRepository
import app.odds6.OddsList as EventResponse
import app.query.EventQuery
import app.selection.LeagueSelection
import clock.TimeSource
import timing.toLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.LocalDate
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.Origin
import repository2.ReadResponse

class EventListSource(
    private val oddsEnabled: Flow<Boolean>,
    private val topLeagues: Flow<List<League>>,
    private val eventListRepository: LeagueRepository,
    private val oddsListRepository: OddsListRepository,
    private val timeSource: TimeSource
) : Cache<Triple<Jerseys, EventResponse?, List<League>>> {
    /**
     * combine emits nothing until every flow has produced a value, then re-emits on any change.
     * query.key must be a LeagueSelection or the cast throws.
     */
    override fun get(query: ActiveDaysRequest): Flow<ReadResponse<Triple<Jerseys, EventResponse?, List<League>>>> = combine(
        eventListRepository.get(query),
        eventFlow(query.key as LeagueSelection),
        topLeagues,
    ) { events, odds, leagues ->
        events
            .map { Triple(it, odds.dataOrNull(), leagues) }
    }

    private fun eventFlow(query: LeagueSelection): Flow<ReadResponse<EventResponse?>> = flow {
        // Emit an empty response first so the combined flow does not wait for odds
        emit(ReadResponse.NoData(Origin.Network2))
        emitAll(
            oddsEnabled
                .transformLatest {
                    if (it) {
                        emitAll(oddsListRepository.get(ActiveDaysRequest.Cached(createQuery(query), false)))
                    } else {
                        emitAll(flowOf(ReadResponse.NoData(Origin.Network2)))
                    }
                }
        )
    }

    private fun createQuery(query: LeagueSelection): EventQuery {
        // For Active, createQuery runs each time the flag turns true, so the query uses the local
        // date at that moment and not the date of the first read.
        val date: LocalDate = when (query) {
            is LeagueSelection.LeagueQuery -> query.query
            is LeagueSelection.Keyed -> query.value
            is LeagueSelection.Active -> timeSource.now().toLocal().date
        }
        return EventQuery(date, query.sportId)
    }
}
