package eu.ralravik.RalraVik_cz.view.sidemenu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView

/**
 * The side menu. The action bar's sport title opens the menu, which lists the served sports feed (mc2_0:
 * soccer and tennis popular, with their today and live counts, basketball among the others; one row names an
 * unknown sport and is left out). A sport picked there asks the navigation router to change the sport
 * (app.sidemenu.DorneRelAdapterFactory); the main screen's bottom navigation resets to that sport's league list.
 */
@RunWith(RobolectricTestRunner::class)
class SportChangeTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun sideMenuListsTheServedSportsAndOpensThePickedOne() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        clickable(activity.window.decorView, "Soccer").performClick()

        var texts = emptyList<String>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(); Thread.sleep(100)
            texts = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty()
            if ("Basketball" in texts) break
        }
        val rows = texts.subList(texts.indexOf("Popular sports"), texts.size)
        assertEquals(listOf("Popular sports", "Soccer", "3", "Tennis", "1", "5", "Other sports", "Basketball", "2"), rows)

        clickable(ShadowDialog.getLatestDialog().window!!.decorView, "Tennis").performClick()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val leagues = host.childFragmentManager.primaryNavigationFragment as LeagueListFragment
        assertTrue(leagues.isResumed)
        assertEquals(2, leagues.pageParams.sportId)
    }

    private fun clickable(root: View, text: String): View =
        findView(root) { it.isClickable && findView(it) { t -> t is TextView && t.text == text } != null }!!

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
