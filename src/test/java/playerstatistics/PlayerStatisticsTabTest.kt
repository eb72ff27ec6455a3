package playerstatistics

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openDetail
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.openTab
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DuelDetailTabsTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import testing.returningUser
import java.util.Collections

/**
 * A served basketball duel whose features list its player statistics shows their tab; the
 * tab, tapped as a user taps it, asks the node feed that basketball's duel config names (`df_psn_`)
 * and shows its table, the column headers and a player's row, with no error on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerStatisticsTabTest {
    @get:Rule
    val server = StandInServer("eventdetail")

    private val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(handler)

    @Test
    fun tabShowsTheServedNodeFeedsTable() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        returningUser()
        val detail = openDetail("ev3", sportId = 3)
        val header = requireNotNull(detail.header)
        waitFor { header.tabs.tabCount > 1 }
        val (_, texts) = openTab(detail, header.tabs.getTabAt(1)!!.text.toString()) { "Kai Moreno" in it }
        assertTrue(uncaught.toString(), uncaught.isEmpty())
        assertTrue("$texts", listOf("PTS", "Kai Moreno", "31").all { it in texts })
    }
}
