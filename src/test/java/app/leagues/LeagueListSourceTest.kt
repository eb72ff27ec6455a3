/*
 * Feeds LeagueListSource one fixed event list through a stub Cache and a fixed clock, then reads
 * the first response for a league query and checks the leagues it builds. Each league template
 * gets one League carrying the template's event count for the queried day, its live count and a
 * flag. The sport's top leagues go first and the rest follow the comparator. A failed read comes
 * back as the same error.
 */
package app.leagues

import app.sport.model.EventListModel
import app.sport.model.EventModel
import app.sport.model.Image2
import app.sport.model.League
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
import errors.DataError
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
import query.FeedQuery
import repository2.ActiveDaysRequest
import repository2.Cache
import repository2.Origin
import repository2.ProxyRepositoryBuilder
import repository2.ReadResponse

@RunWith(RobolectricTestRunner::class)
class LeagueListSourceTest {

    /**
     * The clock and the query both sit on 13 December. An event at dec12Noon therefore falls
     * outside the queried day.
     */
    private val dec12Noon = Instant.parse("2026-12-12T12:00:00Z")
    private val dec13Noon = Instant.parse("2026-12-13T12:00:00Z")
    /**
     * Its second argument, 1, is the same number that MyLeagueEntity("tA", 1) carries. The second
     * test changes only that number, to 2, and tA then loses its top place.
     */
    private val query = FeedQuery.LeagueQuery(LocalDate(2026, 12, 13), 1)

    /**
     * Every name field equals the id. This leaves templateId and sortKey as what sets leagues
     * apart: l1 and l2 share tA and sort key b, while l3 has tB and a.
     */
    private fun league(id: String, templateId: String, sortKey: String) = LeagueModel(
        sportId = 1, isDuel = true, id = id, name = id, shortName = id, fullName = id,
        countryId = 1, countryName = "World", tournamentStageId = "s$id", tournamentTemplateId = templateId,
        tournamentId = "u$id", templateId = templateId, tournamentCategoryId = 1, image = "", sortKey = sortKey,
    )

    /**
     * Both sides are the same participant, so only the league, start time, phase position and
     * audio flag change between events.
     */
    private fun event(leagueId: String, start: Instant, position: Position, audio: Boolean = false): EventModel {
        val side = MatchResult2.WithOneParticipant(Participant("p", "P", Image2(emptyMap())), null, null, false, MatchState.Empty)
        return EventModel("e", leagueId, start.epochSeconds.toInt(), side, side, MatchPhase.Basic(EventStatus.Live, position), "", audio, false, false)
    }

    private val l1 = league("l1", "tA", "b")
    private val l2 = league("l2", "tA", "b")
    private val l3 = league("l3", "tB", "a")
    /**
     * Worked counts: tA has e1 (Active) and e2, both on the 13th, giving 2 events with 1 live. tB
     * has e3 on the 13th and e4 on the 12th, giving only 1 event that day with 0 live.
     */
    private val feed = EventListModel(
        leagues = mapOf("l1" to l1, "l2" to l2, "l3" to l3),
        events = mapOf(
            "e1" to event("l1", dec13Noon, Position.Active),
            "e2" to event("l2", dec13Noon, Position.NotStarted, audio = true),
            "e3" to event("l3", dec13Noon, Position.NotStarted),
            "e4" to event("l3", dec12Noon, Position.Closed),
        ),
        createdDateTime = LocalDateTime(2026, 12, 13, 12, 0),
        lastUpdateDateTime = null,
    )

    /**
     * The stub Cache answers any request with the one given response. The comparator is plain
     * String.compareTo, and the clock always returns 13 December noon, so results do not depend on
     * when the test runs.
     */
    private fun source(answer: ReadResponse<EventListModel>, topLeagues: List<MyLeagueEntity>) = LeagueListSource(
        topLeagues = flowOf(topLeagues),
        repository = object : Cache<EventListModel> {
            override fun get(request: ActiveDaysRequest): Flow<ReadResponse<EventListModel>> = flowOf(answer)
        },
        builderProxy = ProxyRepositoryBuilder.DEFAULT,
        localizedComparator = object : LocalizedComparator {
            override fun compare(a: String, b: String) = a.compareTo(b)
        },
        timeSource = TimeSource { TimePoint(dec13Noon) },
    )

    /**
     * Only the flow's first emission is read, blocking inside runBlocking.
     */
    private fun LeagueListSource.read() = runBlocking { get(ActiveDaysRequest.Cached(query, refresh = false)).first() }

    @Test
    fun theDaysEventsAreCountedPerTemplateWithTheSportsTopLeaguesFirst() {
        // tA is a top league of the queried sport, so l1 stands for tA and comes first even though
        // its sort key b is after a. l2 appears only in l1's counts: League(l1, 2, 1, true).
        val answer = source(ReadResponse.Data(feed, Origin.Fetcher()), listOf(MyLeagueEntity("tA", 1))).read()

        assertEquals(
            listOf(League(l1, 2, 1, true), League(l3, 1, 0, false)),
            (answer as ReadResponse.Data).value.leagues,
        )
    }

    @Test
    fun withoutTopLeaguesOfTheSportLeaguesFollowTheLocalizedOrder() {
        // With no top league of this sport, order follows the sort keys: l3 (a) comes before l1
        // (b). By names, l1 would come first.
        val answer = source(ReadResponse.Data(feed, Origin.Fetcher()), listOf(MyLeagueEntity("tA", 2))).read()

        assertEquals(listOf(l3, l1), (answer as ReadResponse.Data).value.leagues.map { it.league })
    }

    @Test
    fun aFailedFeedReadIsTheListsError() {
        val failure = DataError.ConnectionError("offline")

        // The error response is passed through unchanged, keeping the same failure object.
        val answer = source(ReadResponse.Error(failure, Origin.Fetcher()), emptyList()).read()

        assertEquals(failure, (answer as ReadResponse.Error).failure)
    }
}
