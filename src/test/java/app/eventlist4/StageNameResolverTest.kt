/*
 * Tests StageNameResolver.resolveStageName, which maps a match Kind to one of the short stage
 * names in EventListWidgetComponentConfiguration. Each short name is set to a distinct word, so
 * the expected text shows which field a Kind reads. A Kind with no field of its own gives an empty
 * string, as Finished and Scheduled do here.
 */
package app.eventlist4

import app.sport.model.Kind
import eventlist2.EventListWidgetComponentConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StageNameResolverTest {
    /**
     * Fields that are not stage names, such as allMatches, matchListNotFound and emptyStateType,
     * are filled as well, but no test reads them.
     */
    private val resolver = StageNameResolver(
        EventListWidgetComponentConfiguration(
            stageLiveNameShort = "live", stagePostponedNameShort = "postponed", stageCanceledNameShort = "canceled",
            stageRetiredNameShort = "retired", stageFirstSetNameShort = "set1", stageSecondSetNameShort = "set2",
            stageThirdSetNameShort = "set3", stageFourthSetNameShort = "set4", stageFifthSetNameShort = "set5",
            stageDelayedNameShort = "delayed", stagePausedNameShort = "paused", stageFirstSetTBNameShort = "tb1",
            stageSecondSetTBNameShort = "tb2", stageThirdSetTBNameShort = "tb3", stageFourthSetTBNameShort = "tb4",
            stageFifthSetTBNameShort = "tb5", stageWalkoverNameShort = "walkover", stageInterruptedNameShort = "interrupted",
            stageMedicalTimeoutNameShort = "medical", stagePendingNameShort = "pending", allMatches = "all",
            matchListNotFound = "none", finalResultOnlyShort = "ft", emptyStateType = "empty",
        )
    )

    @Test
    fun tieBreakHasItsOwnTextApartFromItsSet() {
        // FirstSetTB reads stageFirstSetTBNameShort, not the name of its set. The next line shows
        // FirstSet reading stageFirstSetNameShort.
        assertEquals("tb1", resolver.resolveStageName(Kind.FirstSetTB))
        assertEquals("set1", resolver.resolveStageName(Kind.FirstSet))
    }

    @Test
    fun statusStagesGetTheirShortNames() {
        assertEquals("medical", resolver.resolveStageName(Kind.MedicalTimeout))
        // Status stages map one to one: MedicalTimeout to stageMedicalTimeoutNameShort, and
        // Walkover to stageWalkoverNameShort.
        assertEquals("walkover", resolver.resolveStageName(Kind.Walkover))
    }

    @Test
    fun unlistedStageHasNoText() {
        // Finished gets no text, even though the configuration holds finalResultOnlyShort.
        assertEquals("", resolver.resolveStageName(Kind.Finished))
        assertEquals("", resolver.resolveStageName(Kind.Scheduled))
    }
}
