package app.lanmeren

import app.eventlist3.ListDataProvider
import app.feed.model2.FeedType
import app.feed.parse.FeedParserBuilder
import app.feed2.EventHeap
import app.recording.NullRecorder
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import text.tokens.TokenDispatch

/**
 * A league template's data: a day feed's leagues are grouped by their tournament template (ZEE), the key the league
 * template page (LanmeRenFragment, through StageAdapterFactory) looks its stages up by.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateStagesTest {
    @Test
    fun dayFeedGroupsATemplatesStages() {
        // The main screen starts the followed games' store the parser's end of list reports to.
        Robolectric.buildActivity(EventListActivity::class.java).setup()
        val provider = ListDataProvider()
        val parser = FeedParserBuilder().setRepository(provider).setFactory(EventHeap()).setCache(NullRecorder()).build()
        val feed = "SA÷1¬ZU÷lg51¬ZA÷WORLD: Tour - Stage 1¬ZC÷st51¬ZEE÷tt5¬ZE÷to5¬ZH÷tt5¬~AA÷ev51¬AD÷1765000000¬AB÷1¬~" +
            "SA÷1¬ZU÷lg52¬ZA÷WORLD: Tour - Stage 2¬ZC÷st52¬ZEE÷tt5¬ZE÷to5¬ZH÷tt5¬~AA÷ev52¬AD÷1765000000¬AB÷1¬~"
        TokenDispatch.dispatchSplitThen(parser.createDefaultListener(), feed, FeedType.FULL, {}, parser.getLeagueCacheResolver())

        assertEquals(setOf("st51", "st52"), provider.getTournamentTemplate("tt5").participants.map { it.tournamentStageId }.toSet())
    }
}
