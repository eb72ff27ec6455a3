/*
 * Checks TopStatsUpdater.combine, which applies a TopStatsModelUpdate to a TopStatsModel. A
 * participant named in the update has its stats replaced by type, the update's timestamp is taken
 * over, and the result is flagged as updated.
 */
package app.topstats

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopStatsUpdaterTest {

    private fun stat(type: String, label: String, raw: Int) =
        TopStatsModel.EventParticipant.Statistic(type, "title-$type", label, raw)

    /**
     * The timestamp, eTag and shouldUpdate are fixed here; only the participants vary between
     * tests.
     */
    private fun model(vararg participants: TopStatsModel.EventParticipant) =
        TopStatsModel(participants.toList(), timestamp = 100L, eTag = "e", shouldUpdate = true)

    @Test
    fun matchingStatTakesLabelAndValueOfTheLastUpdateWhileOthersStay() {
        val home = TopStatsModel.EventParticipant("h", null, listOf(stat("goals", "1", 1), stat("shots", "5", 5)))
        val away = TopStatsModel.EventParticipant("a", null, listOf(stat("goals", "0", 0)))
        // Two updates for the same participant and stat type are applied in list order, so the
        // later value 3 replaces 2.
        val update = TopStatsModelUpdate(
            listOf(
                TopStatsModelUpdate.UpdatedStats("h", listOf(TopStatsModelUpdate.UpdatedStats.Statistic("goals", "2", 2))),
                TopStatsModelUpdate.UpdatedStats("h", listOf(TopStatsModelUpdate.UpdatedStats.Statistic("goals", "3", 3))),
            ),
            timestamp = 105L,
        )

        val merged = TopStatsUpdater().combine(model(home, away), update)

        // shots has no update and keeps its label and value, and the stats keep their order.
        assertEquals(listOf(stat("goals", "3", 3), stat("shots", "5", 5)), merged.eventParticipants[0].stats)
        // A participant without an update is passed through as the same instance.
        assertSame(away, merged.eventParticipants[1])
        assertEquals(105L, merged.timestamp)
        assertTrue(merged.isUpdated)
    }

    @Test
    fun nullStatsLeaveTheParticipantUnchanged() {
        val home = TopStatsModel.EventParticipant("h", null, listOf(stat("goals", "1", 1)))
        val update = TopStatsModelUpdate(listOf(TopStatsModelUpdate.UpdatedStats("h", null)), timestamp = 105L)

        val merged = TopStatsUpdater().combine(model(home), update)

        // Null stats leave h's entry as the same instance, yet the model is still flagged as
        // updated.
        assertSame(home, merged.eventParticipants[0])
        assertTrue(merged.isUpdated)
    }
}
