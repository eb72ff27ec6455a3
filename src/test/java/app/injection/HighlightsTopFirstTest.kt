package app.injection

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import java.io.File

/**
 * The highlights tab, as [HighlightsTabTest], on a feed that opens with a top highlight (IS_TOP,
 * titled by its TOP_LABEL) before any header: the tab shows it with the rest. A class of its own, for a JVM of
 * its own (the pom's fresh.jvm.tests).
 */
@RunWith(RobolectricTestRunner::class)
class HighlightsTopFirstTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun topHighlightFirstInTheFeedIsShownWithTheClips() {
        val feed = "x/feed/df_hin_1_ev1"
        server.put(feed, "TS÷NODE_HIGHLIGHT¬ID÷https://localhost:8443/video/t1¬PT÷IS_TOP¬PV÷1¬PT÷TOP_LABEL¬PV÷Match highlights¬TE÷¬" +
            File(server.data, feed).readText())
        // The list is lazy: the last clip is below the screen now.
        val (_, texts) = openTab(openDetail("ev1"), "Highlights") { "Goal Harbour Town" in it.joinToString() }
        assertTrue(texts.joinToString(), listOf("Match highlights", "1st Half", "Goal Harbour Town").all { t -> texts.any { t in it } })
    }
}
