package app.eventlist4

import app.jerseys.Jerseys
import app.league.League
import app.league.LeagueRepository
import app.league.OddsListRepository
import app.query.EventQuery
import app.query.ListQuery
import app.time.TimeSource
import app.time.toZonedDates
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
) : Cache<ActiveDaysRequest, Triple<Jerseys, EventResponse?, List<League>>> {
    /**
     * combine waits for every source to emit at least once, and odds never hold back the event
     * response, because only its data is taken and a missing value becomes null.
     */
    override fun fetch(query: ActiveDaysRequest): Flow<ReadResponse<Triple<Jerseys, EventResponse?, List<League>>>> = combine(
        eventListRepository.fetch(query),
        eventFlow(query.query as ListQuery),
        topLeagues,
    ) { events, odds, leagues ->
        events
            .map { Triple(it, odds.dataOrNull(), leagues) }
    }

    private fun eventFlow(query: ListQuery): Flow<ReadResponse<EventResponse?>> = flow {
        // Emit an empty response first so the combined flow does not wait for odds
        emit(ReadResponse.NoData(Origin.Network2))
        emitAll(
            oddsEnabled
                .transformLatest {
                    if (it) {
                        emitAll(oddsListRepository.fetch(ActiveDaysRequest.Day(createQuery(query), false)))
                    } else {
                        // While odds are disabled, NoData is emitted so the combined result
                        // carries null odds instead of keeping stale ones.
                        emitAll(flowOf(ReadResponse.NoData(Origin.Network2)))
                    }
                }
        )
    }

    private fun createQuery(query: ListQuery): EventQuery {
        // Today resolves to the current zoned date each time the query is built, so a fetch made
        // after midnight uses the new day.
        val date: LocalDate = when (query) {
            is ListQuery.Day -> query.date
            is ListQuery.Scheduled -> query.date
            is ListQuery.Today -> timeSource.now().toZonedDates().date
        }
        return EventQuery(date, query.sportId)
    }
}
