package app.fragment2

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInServer

/**
 * The lineups tab: the event's lineups query, served by the stand-in, gives each side's
 * groups of players, which the tab lists by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h1000dp") // a screen tall enough for the tab's rows under the detail's header
class LineupsTabTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    @Test
    fun lineupsTabListsTheServedPlayers() {
        val (page, texts) = openTab(openDetail("ev1"), "Lineups") { "Eli Ward" in it.joinToString() }
        assertTrue(page is LineupsTabFragment)
        assertTrue(texts.joinToString(), listOf("Olli Brand", "Pekka Lind", "Sami Rask", "Jon Moss", "Eli Ward").all { name -> texts.any { name in it } })
    }
}
