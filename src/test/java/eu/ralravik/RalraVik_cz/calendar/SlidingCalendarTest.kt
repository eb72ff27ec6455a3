package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import app.navigation6.NavigationPage
import app.ui.binding.TabPagerBinding
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import java.io.File

/**
 * Job 11: the day calendar. The main screen holds the sliding calendar, injected by the fragment component: one
 * tab a day around today, on today, hidden over the league list and shown over a sport's matches. Its next day's
 * tab selects that day: the page shown asks the stand-in data server for the day's feed.
 */
@RunWith(RobolectricTestRunner::class)
class SlidingCalendarTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun nextDayTabAsksForTomorrowsFeed() {
        val log = File(System.getProperty("standin.dir") ?: "target/standin", "server.log")
        val logStart = log.length().toInt()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<SlidingCalendarFragment>().single()
        assertTrue(calendar.isResumed)
        val tabs = TabPagerBinding.bind(calendar.requireView()).tabButton
        assertEquals(1, tabs.tabCount % 2)
        assertEquals(tabs.tabCount / 2, tabs.selectedTabPosition)
        assertEquals(View.INVISIBLE, (calendar.requireView().parent as View).visibility)

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(1, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, (calendar.requireView().parent as View).visibility)
        tabs.getTabAt(tabs.tabCount / 2 + 1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.eventListViewModel.dayOffset.value)
        assertEquals(tabs.tabCount / 2 + 1, tabs.selectedTabPosition)

        for (i in 0 until 100) {
            if ("/x/feed/f_1_1_0_cs_" in log.readText().substring(logStart)) break
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
        }
        assertTrue("/x/feed/f_1_1_0_cs_" in log.readText().substring(logStart))
    }
}
