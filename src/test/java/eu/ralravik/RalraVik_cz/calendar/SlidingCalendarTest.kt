package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.TabPagerBinding
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import java.io.File

/**
 * The day calendar. The main screen holds the sliding calendar, injected by the fragment component: one
 * tab a day around today, on today, shown over the league list. Its next day's tab selects that day: the league list
 * of that day opens (the page shown asks the stand-in data server for the day's feed), under the calendar still, so
 * the day after can be picked in turn.
 */
@RunWith(RobolectricTestRunner::class)
class SlidingCalendarTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun nextDayTabsAskForTheDaysFeeds() {
        val log = File(System.getProperty("standin.dir") ?: "target/standin", "server.log")
        val logStart = log.length().toInt()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<SlidingCalendarFragment>().single()
        assertTrue(calendar.isResumed)
        val tabs = TabPagerBinding.bind(calendar.requireView()).tabButton
        assertEquals(1, tabs.tabCount % 2)
        assertEquals(tabs.tabCount / 2, tabs.selectedTabPosition)

        for (day in 1..2) {
            assertEquals(View.VISIBLE, (calendar.requireView().parent as View).visibility)
            tabs.getTabAt(tabs.tabCount / 2 + day)!!.select()
            ShadowLooper.idleMainLooper()
            assertEquals(day, activity.eventListViewModel.dayOffset.value)
            assertEquals(tabs.tabCount / 2 + day, tabs.selectedTabPosition)
            val page = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.primaryNavigationFragment as LeagueListFragment
            assertEquals(day, page.pageParams.dayOffset)

            for (i in 0 until 100) {
                if ("/x/feed/f_1_${day}_0_cs_" in log.readText().substring(logStart)) break
                ShadowLooper.idleMainLooper(); Thread.sleep(100)
            }
            assertTrue("/x/feed/f_1_${day}_0_cs_" in log.readText().substring(logStart))
        }
        assertEquals(View.VISIBLE, (calendar.requireView().parent as View).visibility)
    }
}
