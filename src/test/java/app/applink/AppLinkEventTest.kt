package app.applink

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.SportType
import app.sharing.AppLinkBuilder
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import testing.StandInServer
import testing.returningUser
import testing.waitUntil

/**
 * An event's share link as the app builds it (it names no sport), tapped, reaches the launcher; the
 * link's feed, served by the stand-in, confirms it and gives its sport, and the main screen opens the event detail.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinkEventTest {
    @get:Rule val server = StandInServer("eventdetail")

    @Test
    fun anEventLinkOpensTheEventDetail() {
        returningUser()
        val link = KoinPlatform.getKoin().get<AppLinkBuilder>().buildLink(SportType.EVENT_DETAIL, "ev1")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val main = Robolectric.buildActivity(EventListActivity::class.java, Shadows.shadowOf(splash).nextStartedActivity).setup().get()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun detail() = host.childFragmentManager.fragments.filterIsInstance<DetailDuelEventFragment>().singleOrNull()
        waitUntil("the event detail") { detail() != null }
        assertEquals("ev1", detail()!!.requireArguments().getString("eventId"))
        assertEquals(1, detail()!!.requireArguments().getInt("sportId"))
    }
}
