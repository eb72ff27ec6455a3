/*
 * Checks MatchFeedParser on a day feed and mergeRawFeed on the model it builds. The response's
 * Date header sets when the model was created, and each row's field codes fill a league or an
 * event in a MatchBuilder, which build turns into an EventListModel. mergeRawFeed then applies an
 * update feed to that built model. The default Java time zone is set to Prague for each test and
 * restored afterwards, because the header time is read as local time.
 */
package app.token

import activedays.mergeRawFeed
import app.builders.MatchBuilder
import app.fetch.HeaderMap
import app.sport.model.EventListModel
import app.sport.model.FeedRawModel
import app.sport.model.LeagueModel
import app.sport.model.MatchPhase
import app.sport.model.MatchResult2
import app.sport.model.MatchState
import app.sport.model.Position
import app.sport.status.EventStatus
import io.ktor.http.headersOf
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.util.TimeZone as JavaTimeZone
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchFeedParserTest {

    /**
     * This is read when the test instance is created, before setZone runs, so restoreZone puts
     * back the zone that was in use beforehand.
     */
    private val savedZone: JavaTimeZone = JavaTimeZone.getDefault()

    // Header times (GMT) are read as local time: 10:00 GMT is 11:00 in Prague in December.
    @Before
    fun setZone() = JavaTimeZone.setDefault(JavaTimeZone.getTimeZone("Europe/Prague"))

    @After
    fun restoreZone() = JavaTimeZone.setDefault(savedZone)

    /**
     * League rows: among the codes, ZU gives the id lg1, ZK the short name PL, ZB the country id
     * 198 and ZX the sort key.
     */
    private val league =
        "SA÷1¬~ZA÷ENGLAND: Premier League¬ZU÷lg1¬ZB÷198¬ZC÷h1¬ZE÷tr1¬ZEE÷tt1¬ZH÷tp1¬ZK÷PL¬ZX÷0001¬" +
            "OAJ÷pl.png¬TCI÷5¬ZAA÷ENGLAND¬ZAB÷Premier League¬ZW÷1¬~"
    /**
     * An event row: AA gives the event id and AD its start time in seconds. AG gives the home
     * side's state, as the update test confirms by changing only AG. The event belongs to the
     * league row before it, as its leagueId lg1 shows.
     */
    private val event =
        "AA÷ev1¬AD÷1700000000¬AB÷2¬AC÷2¬CX÷Arsenal¬PX÷p1¬PY÷p2¬FH÷Arsenal¬FK÷Chelsea¬AG÷2¬AH÷1¬~"

    /**
     * The header goes into the builder first, then the body elements, both into the same builder;
     * FeedParser supplies the elements and returns whatever build makes.
     */
    private fun parseDay(feed: String): EventListModel =
        FeedParser { elements ->
            MatchBuilder().apply {
                val parser = MatchFeedParser()
                parser.headerParser(this, HeaderMap(headersOf("Date", "Sun, 13 Dec 2026 10:00:00 GMT")))
                parser.feedParser(this, elements)
            }.build()
        }.parse(feed.iterator())

    @Test
    fun aDayFeedBuildsLeaguesAndEventsFromTheirFieldCodes() {
        val model = parseDay(league + event)

        assertEquals(LocalDateTime(2026, 12, 13, 11, 0), model.createdDateTime)
        assertEquals(
            LeagueModel(
                sportId = 1, isDuel = true, id = "lg1", name = "ENGLAND: Premier League", shortName = "PL",
                fullName = "Premier League", countryId = 198, countryName = "ENGLAND", tournamentStageId = "h1",
                tournamentTemplateId = "tt1", tournamentId = "tr1", templateId = "tp1", tournamentCategoryId = 5,
                image = "pl.png", sortKey = "0001",
            ),
            model.leagues["lg1"],
        )
        val match = model.events.getValue("ev1")
        assertEquals("lg1", match.leagueId)
        assertEquals(1700000000, match.startTime)
        assertEquals("Arsenal", match.sortKey)
        assertEquals(MatchPhase.Basic(EventStatus.Live, Position.Active), match.eventState)
        val home = match.leftTeam as MatchResult2.WithOneParticipant
        assertEquals("p1" to "Arsenal", home.participant.id to home.participant.name)
        assertEquals(MatchState.Basic("2"), home.state)
    }

    @Test
    fun anUpdateMergesIntoKnownEventsAndAnEmptyOneOnlyMovesTheUpdateTime() {
        val day = parseDay(league + event)
        val at = LocalDateTime(2026, 12, 13, 10, 5)

        // An update row carries only the event id and the changed field, and the rest of the
        // event, such as its league, stays as before.
        val merged = day.mergeRawFeed(FeedRawModel(at, "AA÷ev1¬AG÷3¬~"))
        val match = merged.events.getValue("ev1")
        assertEquals(MatchState.Basic("3"), (match.leftTeam as MatchResult2.WithOneParticipant).state)
        assertEquals("lg1", match.leagueId)
        // The update's time becomes the merged model's lastUpdateDateTime.
        assertEquals(at, merged.lastUpdateDateTime)

        // mergeRawFeed returns a new model and leaves day untouched.
        assertNull(day.lastUpdateDateTime)
        // An empty update changes nothing but lastUpdateDateTime.
        assertEquals(day.copy(lastUpdateDateTime = at), day.mergeRawFeed(FeedRawModel(at, "")))
    }
}
