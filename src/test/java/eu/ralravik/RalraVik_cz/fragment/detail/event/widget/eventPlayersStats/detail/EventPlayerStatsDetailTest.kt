package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventPlayersStats.detail

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testing.returningUser
import java.time.Duration

/**
 * Event player stats detail: the main screen opens one stat's bottom sheet with its arguments and view model,
 * and the sheet composes its screen from the players stats widget that Koin builds (app.di19's Resolver).
 */
@RunWith(RobolectricTestRunner::class)
class EventPlayerStatsDetailTest {
    @Test
    fun detailSheetOpensForTheStat() {
        // The sheet's progress indicator spins until the (absent) stats arrive: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        activity.backStackController.navigate(NavigationPage.EventPlayerStatsDetailBottomSheet("g_1_abc", 1, "goals", null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<EventPlayerStatsDetailFragment>().single()
        assertTrue(sheet.isResumed)
        assertEquals("goals", sheet.args.statId)
        ViewModelProvider(sheet)[EventPlayersStatsDetailViewModel::class.java]
        assertTrue((sheet.requireView() as ComposeView).hasComposition)
    }
}
