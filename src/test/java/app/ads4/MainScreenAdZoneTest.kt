package app.ads4

import android.content.Context
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads2.AdZoneType
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.PlayServicesPresent
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.waitUntil

/**
 * The main screen's default tab, the league list, holds its ad zone (the league list
 * zone), which the list's fragment (an AdvertFragment) refreshes as it shows. The zone is built
 * before the project config comes; the config turns the zone on and names its network
 * (`ads-provider`: AdMob, not the default Revive), whose stand-in answers "no fill", and with no
 * other network queued the zone stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPresent::class])
class MainScreenAdZoneTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun theLeagueListZoneAsksTheServedProvider() {
        server.put("x/feed/pc_android_1.0", "CT÷ads-provider¬CD÷admob¬~CT÷league-list-ad-zone-enabled¬CD÷1¬~A1÷¬~")
        returningUser()
        // The app has run here before: its analytics and installation ids are stored (Firebase, which would give
        // them on a device with Play services, is not configured here).
        RuntimeEnvironment.getApplication().getSharedPreferences("crashlytics_storage", Context.MODE_PRIVATE).edit()
            .putString("crashlytics_identifier_key", "analytics-1").putString("installation_identifier_key", "installation-1").commit()
        val main = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single()
        val zone = findView(main.window.decorView) { it is eu.ralravik.core.ui.adverts.AdvertZone }
        assertSame(zone, list.advertZone)
        assertEquals(AdZoneType.ZoneLeagueList, list.advertZone!!.zoneType)

        waitUntil("AdMob's answer", 30) { ShadowLog.getLogs().any { "AdMob - load ad failed: 3" in it.msg } }
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, zone!!.visibility)
    }
}
