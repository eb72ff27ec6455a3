/*
 * Tests the feed builders. MatchBuilder must rebuild an EventListModel that was copied into it
 * without loss, IncidentBuilder must choose the MatchState variant its filled fields allow, and
 * ParticipantsBuilder must refuse to build without an id. The round-trip data covers both result
 * shapes and several state and phase variants, so a field that copyFrom or build drops shows up as
 * an inequality.
 */
package app.builders

import app.sport.model.EventListModel
import app.sport.model.EventModel
import app.sport.model.Image2
import app.sport.model.Indicator
import app.sport.model.LeagueModel
import app.sport.model.MatchOutcome
import app.sport.model.MatchPhase
import app.sport.model.MatchResult2
import app.sport.model.MatchState
import app.sport.model.Participant
import app.sport.model.Position
import app.sport.model.ServingSide
import app.sport.status.EventStatus
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedBuildersTest {

    /**
     * Each participant's name and single image entry are derived from its id, so participants
     * differ in every field.
     */
    private fun participant(id: String) = Participant(id, "name $id", Image2(mapOf(1 to "/img/$id.png")))

    private val league = LeagueModel(
        1, false, "lg", "League", "Lg", "The League", 44, "Country", "st", "tt", "t", "tpl", 3, "img", "a1",
    )

    /** A feed merged into a copy of the current data must keep what the feed did not touch. */
    @Test
    fun copiedListBuildsBackEqual() {
        // The duel has two-participant results with different outcomes, two different MatchState
        // variants and a serving phase.
        val duel = EventModel(
            id = "e1", leagueId = "lg", startTime = 1700, sortKey = "s1",
            leftTeam = MatchResult2.WithTwoParticipants(
                participant("p1"), participant("p2"), MatchOutcome.WIN, null, true,
                MatchState.BasicWithIncidents("2", listOf(Indicator.Flagged)),
            ),
            rightTeam = MatchResult2.WithTwoParticipants(
                participant("p3"), participant("p4"), MatchOutcome.LOST, MatchOutcome.DRAW, false,
                MatchState.Serve("1", "6", "40"),
            ),
            eventState = MatchPhase.Serve(EventStatus.Live, Position.Active, ServingSide.AWAY),
            hasBelreRel = true, hasPreview = false, hasFinalResultOnly = true,
        )
        // The race is a copy of the duel with one-participant results and a game-time phase, so
        // both result shapes pass through the builder in one list.
        val race = duel.copy(
            id = "e2",
            leftTeam = MatchResult2.WithOneParticipant(participant("p5"), null, null, false, MatchState.FinalResult("1:02", 3)),
            rightTeam = MatchResult2.WithOneParticipant(participant("p6"), null, null, false, MatchState.Basic(null)),
            eventState = MatchPhase.GameTime(EventStatus.Finished, Position.Closed, 90),
        )
        val model = EventListModel(
            leagues = mapOf("lg" to league),
            events = mapOf("e1" to duel, "e2" to race),
            createdDateTime = LocalDateTime(2026, 12, 13, 8, 0),
            lastUpdateDateTime = LocalDateTime(2026, 12, 13, 8, 5),
        )

        // copyFrom fills the builder from the model, and build then produces a new EventListModel
        // from what it holds.
        val rebuilt = MatchBuilder().apply { copyFrom(model) }.build()

        // The rebuilt model must equal the source, so every league, event and timestamp has to
        // survive the round trip.
        assertEquals(model, rebuilt)
    }

    @Test
    fun incidentStatePicksTheFullestVariantSet() {
        // With only title, subtitle and minute set, the builder yields FinalResult, which keeps
        // the subtitle and minute but not the title.
        val builder = IncidentBuilder(title = "2", subtitle = "1:02", minute = 3)
        assertEquals(MatchState.FinalResult("1:02", 3), builder.build())

        // Adding an incident switches the result to BasicWithIncidents, which keeps the title and
        // incidents but drops the subtitle and minute.
        builder.addIncident(Indicator.Pending)
        assertEquals(MatchState.BasicWithIncidents("2", listOf(Indicator.Pending)), builder.build())

        // Setting scorer and assist as well switches the result to Serve, which takes precedence
        // over the incident variant and does not carry the incident list.
        builder.scorer = "6"
        builder.assist = "40"
        assertEquals(MatchState.Serve("2", "6", "40"), builder.build())
    }

    /**
     * build throws IllegalStateException when no id was set.
     */
    @Test(expected = IllegalStateException::class)
    fun participantsWithoutAnyIdDoNotBuild() {
        ParticipantsBuilder().build()
    }
}
