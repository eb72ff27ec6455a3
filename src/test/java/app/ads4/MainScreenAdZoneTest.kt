package app.ads4

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads2.AdZoneType
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.findView
import testing.returningUser

/**
 * Job 76: the main screen's default tab, the league list, holds its ad zone (the league list
 * zone), which the list's fragment (an AdvertFragment) refreshes as it shows. Robolectric has no
 * Google Play services, so the zone asks no ad network and stays hidden, as on such a device.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAdZoneTest {
    @Test
    fun theLeagueListHoldsItsAdZone() {
        returningUser()
        val main = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single()
        val zone = findView(main.window.decorView) { it is eu.ralravik.core.ui.adverts.AdvertZone }
        assertSame(zone, list.advertZone)
        assertEquals(AdZoneType.ZoneLeagueList, list.advertZone!!.zoneType)
        assertEquals(View.GONE, zone!!.visibility)
    }
}
