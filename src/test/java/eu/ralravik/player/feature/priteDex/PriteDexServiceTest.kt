package eu.ralravik.player.feature.priteDex

import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import belrerel.BelreRelModel
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The audio commentary. On the duel detail, the commentary manager the fragment component
 * injected plays an event's commentary as the header's audio button does (HeaderButtonActionsFactory);
 * the manifest's PriteDexService starts, injected by the service component, in the foreground.
 */
@RunWith(RobolectricTestRunner::class)
class PriteDexServiceTest {
    @Test
    fun playingStartsTheCommentaryService() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val app = RuntimeEnvironment.getApplication() as App
        app.navigator.navigate(NavigationPage.DetailPage(1, "event-1", null))
        ShadowLooper.idleMainLooper()
        val detail = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().single()

        detail.priteDexManager.playModel(BelreRelModel(eventId = "event-1", title = "Home - Away",
            tournamentTitle = "League", urls = listOf("http://localhost/event-1.m3u8"), tooltip = null), null)
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .last { it.component?.className == PriteDexService::class.java.name }
        val controller = Robolectric.buildService(PriteDexService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        assertSame(detail.priteDexManager, service.priteDexManager)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isStoppedBySelf)
        // Stopping releases the player, so nothing it loads outlives the test.
        controller.destroy()
    }
}
