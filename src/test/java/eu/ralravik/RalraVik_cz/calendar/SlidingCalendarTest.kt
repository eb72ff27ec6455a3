package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import app.ui.binding.TabPagerBinding
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 11: the day calendar. The main screen holds the sliding calendar; it shows over all competitions (opened as
 * app.league.list.LeagueNavigator.openSportSection opens them), on today, and a day's tab opens that day's page.
 */
@RunWith(RobolectricTestRunner::class)
class SlidingCalendarTest {
    @Test
    fun dayTabOpensThatDay() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.AllMatchesPageLegacy(activity.sport.sportId, 0))
        ShadowLooper.idleMainLooper()

        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<SlidingCalendarFragment>().single()
        assertTrue(calendar.isResumed)
        assertEquals(View.VISIBLE, (calendar.requireView().parent as View).visibility)
        val tabs = TabPagerBinding.bind(calendar.requireView()).tabButton
        val today = tabs.tabCount / 2
        assertEquals(today, tabs.selectedTabPosition)

        tabs.getTabAt(today + 1)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.eventListViewModel.dayOffset.value)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(1, host.navController.currentBackStackEntry!!.arguments!!.getInt("dayOffset"))
    }
}
