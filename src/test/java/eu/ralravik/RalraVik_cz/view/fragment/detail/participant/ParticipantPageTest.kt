package eu.ralravik.RalraVik_cz.view.fragment.detail.participant

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * A team's page. A team asks the app's navigator for its page (NavigationPage.ParticipantPage, as a
 * participant row or header does); the main screen's bottom navigation opens the participant page, injected by
 * the fragment component, on its default tab.
 */
@RunWith(RobolectricTestRunner::class)
class ParticipantPageTest {
    @Test
    fun teamOpensItsPage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.ParticipantPage(1, "team-1"))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = host.childFragmentManager.fragments.filterIsInstance<ParticipantFragment>().single()
        assertTrue(page.isResumed)
        assertNotNull(page.presenter)
        assertNotNull(page.settings)
        assertTrue(page.selectedTab === app.participant.items.ParticipantTab.RESULTS)
    }
}
