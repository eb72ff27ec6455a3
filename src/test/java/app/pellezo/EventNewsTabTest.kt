package app.pellezo

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer

/**
 * The event news tab: its news feed, served by the stand-in, lists the event's articles
 * by title, from the view model of the Hilt map.
 */
@RunWith(RobolectricTestRunner::class)
class EventNewsTabTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun newsTabListsTheServedArticles() {
        val (page, texts) = openTab(openDetail("ev1"), "News") { "Mill Rovers name unchanged side" in it }
        println("NEWS $texts")
        assertTrue(page is PelleZoTabFragment)
        assertTrue(texts.joinToString(), texts.containsAll(listOf("Harbour Town hold on at home", "Mill Rovers name unchanged side")))
    }
}
