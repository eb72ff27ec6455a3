package eu.ralravik.RalraVik_cz.mvp.raceStage

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A race stage. A tournament-view league header of the matches list asks the app's navigator for
 * the race stage page (as app.eventlist.EventNavigator.openTournament does); the main screen's bottom
 * navigation opens the race stage's matches list, injected by the fragment component, on that stage.
 */
@RunWith(RobolectricTestRunner::class)
class RaceStageTest {
    @Test
    fun tournamentHeaderOpensTheRaceStage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.RaceStagePage(3, "stage-1"))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val raceStage = host.childFragmentManager.fragments.filterIsInstance<RaceStageFragment>().single()
        assertTrue(raceStage.isResumed)
        assertEquals(3, raceStage.filterParams.sportId)
        assertEquals("stage-1", raceStage.filterParams.stageId)
        assertEquals(AbstractLoader.PageType.STAGE_EVENT_LIST, raceStage.filterParams.loaderType)
        assertNotNull(raceStage.screenTracker)
    }
}
