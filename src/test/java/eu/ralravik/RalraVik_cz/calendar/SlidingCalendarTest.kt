package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import app.ui.binding.TabPagerBinding
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 11: the day calendar. The main screen holds the sliding calendar, injected by the fragment component: one
 * tab a day around today, on today, and hidden over the league list (it shows on the matches pages).
 */
@RunWith(RobolectricTestRunner::class)
class SlidingCalendarTest {
    @Test
    fun mainScreenHoldsTheCalendarOnToday() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<SlidingCalendarFragment>().single()
        assertTrue(calendar.isResumed)
        val tabs = TabPagerBinding.bind(calendar.requireView()).tabButton
        assertEquals(1, tabs.tabCount % 2)
        assertEquals(tabs.tabCount / 2, tabs.selectedTabPosition)
        assertEquals(0, activity.eventListViewModel.dayOffset.value)
        assertEquals(View.INVISIBLE, (calendar.requireView().parent as View).visibility)
    }
}
