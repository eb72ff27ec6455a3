package eu.ralravik.RalraVik_cz.mvp.league.stage.view

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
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
 * A league template's stages. A template row of the league list asks the app's navigator for the
 * template's page (as app.league.list.LeagueNavigator.openTemplateEvents does); the main screen's bottom
 * navigation opens the stage list of that template and day, injected by the fragment component.
 */
@RunWith(RobolectricTestRunner::class)
class LanmeRenTest {
    @Test
    fun templateRowOpensTheStageList() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.LanmeRenPage(1, "template-1", "league-1", 0))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val stages = host.childFragmentManager.fragments.filterIsInstance<LanmeRenFragment>().single()
        assertTrue(stages.isResumed)
        assertEquals(1, stages.args.sportId)
        assertEquals("template-1", stages.args.tournamentTemplateId)
        assertEquals("league-1", stages.args.templateId)
        assertNotNull(stages.analyticsLogger)
        assertNotNull(stages.presenter)
    }
}
