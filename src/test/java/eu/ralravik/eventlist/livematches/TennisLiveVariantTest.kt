package eu.ralravik.eventlist.livematches

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.debug.mode.DebugModeSettingsHolder
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import livematches.LiveMatchesViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Job 10: with the debug tennis variant on, tennis's live matches open the list's own live page
 * (NavigationRouter's openNewLiveMatches), whose view model takes the Koin MatchesDependency.
 */
@RunWith(RobolectricTestRunner::class)
class TennisLiveVariantTest {
    @Test
    fun tennisVariantOpensTheNewLivePage() {
        val app = RuntimeEnvironment.getApplication() as App
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        DebugModeSettingsHolder.getSettings(app).isTennisVariantEnabled = true

        app.navigator.navigate(NavigationPage.MainScreenLive(2))
        ShadowLooper.idleMainLooper()

        val live = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LiveMatchesFragment>().single()
        assertTrue(live.isResumed)
        assertNotNull(ViewModelProvider(live)[LiveMatchesViewModel::class.java])
    }
}
