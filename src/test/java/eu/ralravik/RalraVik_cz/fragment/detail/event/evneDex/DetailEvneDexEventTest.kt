package eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex

import androidx.compose.ui.platform.ComposeView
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
 * The no-duel event detail (a golf or race event): a click on such an event asks the app's
 * navigator for its EvneDex detail page (as app.eventlist.EventNavigator does); the main screen's
 * navigation opens DetailEvneDexEventFragment, injected by the fragment component, its event view
 * model from the Hilt view model map reading the page's arguments, its content a compose view.
 */
@RunWith(RobolectricTestRunner::class)
class DetailEvneDexEventTest {
    @Test
    fun evneDexClickOpensTheNoDuelDetail() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator
            .navigate(NavigationPage.DetailEvneDexPage(23, "event-1", "participant-1", null))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val detail = host.childFragmentManager.fragments.filterIsInstance<DetailEvneDexEventFragment>().single()
        assertTrue(detail.isResumed)
        assertNotNull(detail.navigator)
        assertEquals("event-1", detail.duelViewModel.eventId)
        assertEquals("participant-1", detail.duelViewModel.participantId)
        assertEquals(23, detail.duelViewModel.sportId)
        assertTrue(detail.requireView() is ComposeView)
    }
}
