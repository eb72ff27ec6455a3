/*
 * Launches the splash activity with a VIEW intent and checks the intent it starts next. It then
 * builds the main activity from that intent and finds the live matches fragment inside the
 * navigation host.
 */
package app.applink

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.eventlist.livematches.LiveMatchesFragment
import eu.ralravik.RalraVik_cz.utils.navigation.NavigationIntentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import testing.returningUser

/** A tapped app link (main tab 1, live) reaches the launcher, which opens the main screen on the live tab. */
@RunWith(RobolectricTestRunner::class)
class AppLinkStartTest {
    @Test
    fun mainTabLinkOpensTheLiveTab() {
        returningUser()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/r/?t=5&id=1"))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, link).setup().get()
        // nextStartedActivity is the intent the splash started. It must target EventListActivity
        // and carry the link as a NavigationIntentData.AppLink under INTENT_DATA.
        val next = Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, next.component?.className)
        assertTrue(next.getParcelableExtra<NavigationIntentData>("INTENT_DATA") is NavigationIntentData.AppLink)

        val activity = Robolectric.buildActivity(EventListActivity::class.java, next).setup().get()
        // Idling lets the main screen act on the link before the lookup. single() throws if there
        // is no live fragment or more than one.
        ShadowLooper.idleMainLooper()
        val live = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LiveMatchesFragment>().single()
        // isResumed shows the live tab is the fragment in front, not just one that was created.
        assertTrue(live.isResumed)
    }
}
