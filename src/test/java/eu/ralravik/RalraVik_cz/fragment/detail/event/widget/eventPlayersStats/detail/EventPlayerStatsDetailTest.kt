package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.eventstats2.EventPlayersStatsDetailViewModel
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Event player stats detail (job 22): the main screen opens one stat's bottom sheet with its arguments and view model. */
@RunWith(RobolectricTestRunner::class)
class EventPlayerStatsDetailTest {
    @Test
    fun detailSheetOpensForTheStat() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.backStackController.navigate(NavigationPage.EventPlayerStatsDetailBottomSheet("g_1_abc", 1, "goals", null))
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<EventPlayerStatsDetailFragment>().single()
        assertTrue(sheet.isResumed)
        assertEquals("goals", sheet.args.statId)
        ViewModelProvider(sheet)[EventPlayersStatsDetailViewModel::class.java]
    }
}
