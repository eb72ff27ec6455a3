/*
 * Tests DetailSummaryModel.DetailSummaryBuilder, which assembles result rows, jerseys, team
 * members and golf rounds from a stream of setter calls. Row fields go into rowBuilder and
 * flushRow closes a row; build also adds a row that is still open. A stat value is typed by the
 * position set just before it. Team members and golf rounds have their own builders, closed with
 * flushTeamMember and flushGolfRound.
 */
package duel.detail

import jersey.PlayerReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailSummaryModelTest {

    /**
     * Sets the position to the stat type id first, because setRank reads its value as that type.
     */
    private fun DetailSummaryModel.DetailSummaryBuilder.stat(typeId: Int, value: String) {
        rowBuilder.position = typeId
        rowBuilder.setRank(value)
    }

    @Test
    fun statValuesAreTypedByTheTypeSentJustBefore() {
        val builder = DetailSummaryModel.DetailSummaryBuilder()
        builder.rowBuilder.teamName = "Rider"
        builder.stat(StatCategory.RANK.id!!, "3")
        builder.stat(StatCategory.DIFF.id!!, "+0:12")
        // An unknown type and a value with no type before it are both dropped.
        builder.stat(999, "x")
        builder.rowBuilder.setRank("y")

        val row = builder.build().results.single()
        assertEquals(
            listOf(StatsData(StatCategory.RANK, "3"), StatsData(StatCategory.DIFF, "+0:12")),
            row.statsData,
        )
        // The RANK value also fills rank and the DIFF value fills raceGap. With no time or result
        // code given, raceTime stays empty and raceStatus stays null.
        assertEquals("3", row.rank)
        assertEquals("+0:12", row.raceGap)
        assertEquals("", row.raceTime)
        assertNull(row.raceStatus)
    }

    @Test
    fun aResultCodeAlsoGivesItsLabelAsTheRaceStatus() {
        val builder = DetailSummaryModel.DetailSummaryBuilder()
        // The result code's label is expected to become the row's raceStatus as well as a stat.
        builder.stat(StatCategory.INCIDENT_ID.id!!, "283")

        assertEquals("DNF", builder.build().results.single().raceStatus)
    }

    @Test
    fun anEndOfRowWithNothingSetAddsNoRowAndBuildKeepsTheOpenOne() {
        val builder = DetailSummaryModel.DetailSummaryBuilder()
        // A flush with nothing set adds no row, so A becomes the first row.
        builder.flushRow()
        builder.rowBuilder.teamName = "A"
        // On A, isFlag surfaces as isFinalResult, statValue as stageStatus and the prefix as
        // raceStageId. B's raceStageId is null, so the prefix does not carry over to the next row.
        builder.rowBuilder.isFlag = true
        builder.rowBuilder.statValue = 3
        builder.rowBuilder.setPrefix("stage-1")
        builder.flushRow()
        builder.rowBuilder.teamName = "B"

        val rows = builder.build().results
        assertEquals(listOf("A", "B"), rows.map { it.name })
        assertTrue(rows[0].isFinalResult)
        assertEquals(3, rows[0].stageStatus)
        assertEquals("stage-1", rows[0].raceStageId)
        assertNull(rows[1].raceStageId)
    }

    @Test
    fun jerseyTypesAndNamesPairUpAndTheLegendListsEachOnce() {
        val builder = DetailSummaryModel.DetailSummaryBuilder()
        // Types and names pair up by position, and the pair with an empty type is dropped, so the
        // first row gets two jerseys. The second row repeats the first pair, yet model.jerseys
        // still lists each jersey once.
        listOf("76", "", "83").forEach { builder.addJerseyType(it) }
        listOf("Leader", "none", "Mountains").forEach { builder.addJerseyName(it) }
        builder.flushRow()
        builder.addJerseyType("76")
        builder.addJerseyName("Leader")

        val model = builder.build()
        val yellow = DetailSummaryModel.Jersey(PlayerReference.YELLOW_JERSEY, "Leader")
        val blue = DetailSummaryModel.Jersey(PlayerReference.BLUE_JERSEY, "Mountains")
        assertEquals(listOf(yellow, blue), model.results[0].jerseys)
        assertEquals(listOf(yellow, blue), model.jerseys)
    }

    @Test
    fun teamMembersAndGolfRoundsAreAddedWhenFlushed() {
        val builder = DetailSummaryModel.DetailSummaryBuilder()
        builder.teamMemberBuilder.id = "p1"
        builder.teamMemberBuilder.name = "Player"
        builder.teamMemberBuilder.setCount(42)
        builder.flushTeamMember()
        // Flushing a round with nothing set adds none, so only Round 1 appears.
        builder.flushGolfRound()
        builder.getGolfBuilder().setName("Round 1")
        // The hole is left open in the round builder, and flushGolfRound still includes it.
        builder.getGolfBuilder().getOrCreateHole().setHoleNumber("1")
        builder.flushGolfRound()

        val model = builder.build()
        assertEquals(listOf(DetailSummaryModel.TeamMember("p1", "Player", 42)), model.teamMembers)
        assertEquals(listOf("Round 1"), model.golfRounds.map { it.name })
        assertEquals(listOf("1"), model.golfRounds.single().holes.map { it.holeNumber })
    }
}
