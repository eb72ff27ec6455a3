/*
 * Tests SortedEventListRepository. It reads an EventListModel from a Cache, keeps the events the
 * requested LeagueSelection allows, and orders them. Every read uses sort type LEAGUE_NAME, the
 * top-league list tA and tB, plain string comparison, and a clock fixed at noon of the test's day.
 * The feed holds five events in three leagues. eA, eB and eC are in Active position on the test's
 * day, eD has not started on that day, and eE is closed on the day before. Each test checks the
 * key order of the returned events map.
 */
package app.eventlist4

import app.selection.LeagueSelection
import app.sport.model.EventListModel
import app.sport.model.EventModel
import app.sport.model.Image2
import app.sport.model.LeagueModel
import app.sport.model.MatchPhase
import app.sport.model.MatchResult2
import app.sport.model.MatchState
import app.sport.model.Participant
import app.sport.model.Position
import app.sport.status.EventStatus
import app.text2.LocalizedComparator
import clock.TimePoint
import clock.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import league.MyLeagueEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.Origin
import repository2.ReadResponse
import sorting.MatchSortType

@RunWith(RobolectricTestRunner::class)
class SortedEventListRepositoryTest {

    private val dec12Noon = Instant.parse("2026-12-12T12:00:00Z")
    private val dec13Noon = Instant.parse("2026-12-13T12:00:00Z")
    private val dec13 = LocalDate(2026, 12, 13)

    /**
     * Every league field comes from id, name and categoryId. Template ids are therefore tA, tB and
     * tC, so A and B match the two entries of the top-league list.
     */
    private fun league(id: String, name: String, categoryId: Int) = LeagueModel(
        sportId = 1, isDuel = true, id = id, name = name, shortName = name, fullName = name,
        countryId = 1, countryName = "World", tournamentStageId = "s$id", tournamentTemplateId = "t$id",
        tournamentId = "u$id", templateId = "t$id", tournamentCategoryId = categoryId, image = "", sortKey = name,
    )

    private fun event(id: String, leagueId: String, start: Instant, position: Position): EventModel {
        // Both sides share one participant. Events differ only in id, league, start time and
        // position.
        val side = MatchResult2.WithOneParticipant(Participant("p", "P", Image2(emptyMap())), null, null, false, MatchState.Empty)
        return EventModel(id, leagueId, start.epochSeconds.toInt(), side, side, MatchPhase.Basic(EventStatus.Live, position), id, false, false, false)
    }

    /**
     * Events are listed out of the expected order, so the result order must come from the
     * repository's sorting. League C has a category id of its own, unlike A and B, and that is
     * what places eC right after eA.
     */
    private val feed = EventListModel(
        leagues = mapOf("A" to league("A", "Zeta", 1), "B" to league("B", "Alpha", 1), "C" to league("C", "Beta", 226254)),
        events = listOf(
            event("eB", "B", dec13Noon, Position.Active),
            event("eC", "C", dec13Noon, Position.Active),
            event("eA", "A", dec13Noon, Position.Active),
            event("eD", "B", dec13Noon, Position.NotStarted),
            event("eE", "B", dec12Noon, Position.Closed),
        ).associateBy { it.id },
        createdDateTime = LocalDateTime(2026, 12, 13, 12, 0),
        lastUpdateDateTime = null,
    )

    /**
     * Reads the first response, which must be Data. Returns its event ids in the map's iteration
     * order, and that order is what each test checks.
     */
    private fun read(selection: LeagueSelection): List<String> = runBlocking {
        val repository = SortedEventListRepository(
            sortType = flowOf(MatchSortType.LEAGUE_NAME),
            topLeagues = flowOf(listOf(MyLeagueEntity("tA", 1), MyLeagueEntity("tB", 2))),
            repository = object : Cache<EventListModel> {
                // Every request gets the same feed, marked as coming from the fetcher.
                override fun get(request: ActiveDaysRequest): Flow<ReadResponse<EventListModel>> =
                    flowOf(ReadResponse.Data(feed, Origin.Fetcher()))
            },
            localizedComparator = object : LocalizedComparator {
                // Plain String.compareTo orders the names, so Alpha comes before Beta and Beta
                // before Zeta.
                override fun compare(a: String, b: String) = a.compareTo(b)
            },
            timeSource = TimeSource { TimePoint(dec13Noon) },
        )
        (repository.get(ActiveDaysRequest.Cached(selection, refresh = false)).first() as ReadResponse.Data).value.events.keys.toList()
    }

    @Test
    fun liveEventsSortTheSportsTopLeaguesFirstThenTennisToursThenByName() {
        // Active(1) keeps only the three events in Active position. eA leads through the top
        // league tA. Though B is tB, eB still comes last: tB's entry carries 2 while every league
        // here carries 1, and the expected order shows it earns B no top-league place.
        assertEquals(listOf("eA", "eC", "eB"), read(LeagueSelection.Active(1)))
    }

    @Test
    fun aDaysSelectionKeepsTheEventsOnThatDay() {
        // A day selection keeps every event starting that day, including eD, which has not started
        // and comes last. eE, from the day before, drops out.
        assertEquals(listOf("eA", "eC", "eB", "eD"), read(LeagueSelection.LeagueQuery(dec13, 1)))
    }

    @Test
    fun aKeyedSelectionKeepsOneLeaguesEventsOnTheDay() {
        // Keyed on tB, only league B's events on the day remain. eE is in league B too, but starts
        // the day before.
        assertEquals(listOf("eB", "eD"), read(LeagueSelection.Keyed("tB", dec13, 1)))
    }
}
