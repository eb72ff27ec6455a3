package app.injection

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer

/**
 * The highlights tab: its highlights feed, served by the stand-in, gives a header and two
 * clips, which the tab shows by their titles.
 */
@RunWith(RobolectricTestRunner::class)
class HighlightsTabTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun highlightsTabShowsTheServedClips() {
        val (page, texts) = openTab(openDetail("ev1"), "Highlights") { "Penalty saved" in it.joinToString() }
        assertTrue(page is BraviTorTabFragment)
        assertTrue(texts.joinToString(), listOf("1st Half", "Goal Harbour Town", "Penalty saved").all { t -> texts.any { t in it } })
    }
}
