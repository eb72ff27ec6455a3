package eu.ralravik.RalraVik_cz.mvp.league.list.view

import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import eu.ralravik.RalraVik_cz.EventListActivity
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * The main screen's default tab lists the leagues of the served soccer day feed,
 * one row a league with its events' counts; the next day, served without events, lists none; a day whose feed the
 * app refuses (no signature line) ends in the screen's network error.
 */
@RunWith(RobolectricTestRunner::class)
class LeagueListTest {
    @get:Rule val server = StandInServer("matches")

    @Test
    fun daysListTheirLeagues() {
        // The not-live events start today, at noon.
        val noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        val today = "x/feed/f_1_0_0_cs_1_0"
        server.put(today, File(server.data, today).readText().replace("1765000000", "$noon"))
        // Each day's feed is asked for with the day's odds feed, which answers no odds here; a day not kept up to
        // date by the update feed then asks for the sport's repair feed, which changes nothing here.
        for (day in 1..2) server.put("x/feed/fo_1_${day}_0_cs_1_0", "A1÷¬~")
        server.put("x/feed/r_1_1", "A1÷¬~")
        server.put("x/feed/f_1_1_0_cs_1_0", "A1÷¬~")
        server.put("x/feed/f_1_2_0_cs_1_0", File(server.data, today).readText().removeSuffix("A1÷¬~"))
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val list = leagueList(activity, 0)
        waitUntil("the league rows", 30) { list.rowTexts().any { "Primera" in it } }
        // A row a league, with its counts (live and all events; Primera has no live one).
        val leagues = list.rowTexts().filter { "First League" in it || "Primera" in it }
        assertEquals(2, leagues.size)
        assertEquals(listOf("First League", "1", "2"), leagues[0].take(3))
        assertEquals(listOf("Primera", "1"), leagues[1].take(2))

        // The league list's own day switch (LeagueListFragment.notifyLeagueSelected) has the router open another day.
        router(activity).changeSport(NavigationPage.MainScreenLeagueList(1, 1))
        ShadowLooper.idleMainLooper()
        val tomorrow = leagueList(activity, 1)
        waitUntil("the empty day", 30) { tomorrow.adapter != null && tomorrow.adapter.isEmpty && !tomorrow.isShown }

        router(activity).changeSport(NavigationPage.MainScreenLeagueList(1, 2))
        ShadowLooper.idleMainLooper()
        waitUntil("the network error", 30) {
            findView(activity.window.decorView) { it is TextView && it.isShown && it.text == "No connection" } != null
        }
    }

    private fun router(activity: EventListActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        .single().childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().single().navigationRouter

    /** The list of the league list page of that day, once the main screen shows it. */
    private fun leagueList(activity: EventListActivity, day: Int): ListView {
        fun tab() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<LeagueListFragment>().singleOrNull { it.pageParams.dayOffset == day && it.view != null }
        waitUntil("the league list of day $day") { tab() != null }
        return findView(tab()!!.requireView()) { it is ListView } as ListView
    }
}
