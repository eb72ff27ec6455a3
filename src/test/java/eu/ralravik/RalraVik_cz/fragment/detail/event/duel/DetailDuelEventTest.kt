package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.navigation.DetailTabs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The event detail host. An event row's click asks the app's navigator for the event's detail
 * page (as app.stats.rows.EventRowBinder does); the main screen's bottom navigation opens the duel
 * detail on its summary tab, injected by the fragment component. Its header is the event stage line,
 * fed by the event stage view model the Hilt view model map builds for the detail's event.
 */
@RunWith(RobolectricTestRunner::class)
class DetailDuelEventTest {
    @Test
    fun eventClickOpensTheDuelDetail() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        (RuntimeEnvironment.getApplication() as App).navigator.navigate(NavigationPage.DetailPage(1, "event-1", null))
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val detail = host.childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().single()
        assertTrue(detail.isResumed)
        assertEquals("event-1", detail.eventId)
        assertEquals(DetailTabs.SUMMARY, detail.actualTab)
        assertNotNull(detail.navigator)

        val header = requireNotNull(detail.header)
        assertSame(header.root, detail.requireView())
        assertTrue(header.fragmentEventDetailTextViewEventStage.isAttachedToWindow)
        assertEquals("DuelDetailStateViewModel-event-1", detail.eventStageViewModel.stateKey)
    }
}
