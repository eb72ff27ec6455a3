package eu.ralravik.RalraVik_cz.myFs

import android.view.View
import android.view.View.MeasureSpec
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.feature.MyTeamsStorage
import app.feature.ViewIds
import com.google.android.material.tabs.TabLayout
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.MyGamesCache
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.RalraVik_cz.mvp.leagueMatches.LeagueMatchesFragment
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTeamsFragment
import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.returningUser
import testing.rowTexts
import testing.waitUntil

/**
 * My games and my teams: a user follows a game with the star of its row in the day's list, has
 * followed another game whose feed is gone (a 404) and a team, and opens the favourites tab from the bottom bar;
 * its matches page asks each game's feeds (el_, ed_1_) and the teams' events feed (pmx_) and shows the starred
 * game under its league, also while pmx_ is a 404; with a second team followed pmx_ answers and the team's event
 * shows; its teams page lists the followed team.
 */
@RunWith(RobolectricTestRunner::class)
class FollowedMatchesTest {
    @get:Rule val server = StandInServer("favourites")

    @Test
    fun followedGameAndTeamShowOnTheFavouritesTab() {
        val now = System.currentTimeMillis() / 1000
        val league = "SA÷1¬ZU÷lg1¬ZA÷ENGLAND: First League¬ZB÷198¬ZC÷st1¬ZEE÷tt1¬ZE÷to1¬ZH÷tt1¬ZW÷1¬"
        val game = "~AA÷gm7¬AD÷$now¬AB÷1¬AC÷1¬PX÷pr1¬FH÷Redbridge¬PY÷pr2¬FK÷Oakfield¬"
        server.put("x/feed/f_1_0_0_cs_1_0", "$league$game~A1÷¬~")
        server.put("x/feed/fo_1_0_0_cs_1_0", "A1÷¬~")
        server.put("x/feed/el_gm7", "$league$game~A1÷¬~")
        server.put("x/feed/ed_1_gm7", "A1÷¬~")
        returningUser()
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val leagues = list(current<LeagueListFragment>(activity))
        waitUntil("the league rows", 30) { leagues.rowTexts().any { "First League" in it.joinToString() } }
        val row = leagues.rowTexts().indexOfFirst { "First League" in it.joinToString() }
        leagues.performItemClick(leagues.adapter.getView(row, null, leagues), row, leagues.adapter.getItemId(row))
        ShadowLooper.idleMainLooper()
        val matches = list(current<LeagueMatchesFragment>(activity))
        waitUntil("the day's row of the game", 30) { findView(matches) { it is MyGamesIconViewLegacy && it.isShown } != null }
        findView(matches) { it is MyGamesIconViewLegacy && it.isShown }!!.performClick()
        waitUntil("the game followed") { MyGamesCache.hasEntry("gm7") }
        MyGamesCache.toggleEntry(MyGamesCache.EventEntry("gm9", 1, now.toInt(), 0, true))
        MyTeamsStorage.getInstance().toggleTeam(MyTeamsStorage.TeamEntry("tmHx7k2q", 1))

        // The followed teams' feed is a 404 at first; a second team followed reloads the page, the feed served.
        val bar = activity.findViewById<View>(ViewIds.navigationBar)!!.composeRoot()
        find(bar.semanticsOwner.unmergedRootSemanticsNode, "MYFS")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the favourites tab") {
            activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
                .childFragmentManager.fragments.any { it is MyFSTabFragment }
        }
        val favourites = current<MyFSTabFragment>(activity)
        fun shown(name: String) = findView(favourites.requireView()) { it is TextView && it.isShown && it.text.toString() == name } != null
        waitUntil("the followed game's row") { shown("Redbridge") && shown("Oakfield") }
        server.put("x/feed/pmx_1_0_tmR5c8wd_tmHx7k2q", "PR÷tmHx7k2q|Hollowell|England|hollowell.png|1|198¬~" +
            "$league~AA÷gm8¬AD÷$now¬AB÷1¬AC÷1¬PX÷tmHx7k2q¬FH÷Hollowell¬PY÷pr4¬FK÷Marston¬~A1÷¬~")
        MyTeamsStorage.getInstance().toggleTeam(MyTeamsStorage.TeamEntry("tmR5c8wd", 1))
        waitUntil("the followed team's event") { shown("Hollowell") && shown("Marston") }

        // The teams tab, tapped; the pager's page is laid out when it is drawn, which Robolectric doesn't do: each
        // look lays it out first.
        favourites.requireView().findViewById<TabLayout>(R.id.my_fs_tab_layout).getTabAt(1)!!.view.performClick()
        waitUntil("the teams page's row of the followed team") {
            val teams = favourites.childFragmentManager.fragments.filterIsInstance<MyFSTeamsFragment>().singleOrNull()?.view
            val list = teams?.let { findView(it) { v -> v is RecyclerView } }?.apply {
                measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            list != null && findView(list) { it is TextView && it.text.toString() == "Hollowell" } != null
        }
    }

    private inline fun <reified T : Fragment> current(activity: EventListActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun list(page: Fragment): ListView = findView(page.requireView()) { it is ListView } as ListView

    private fun find(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull { find(it, tag) }
}
