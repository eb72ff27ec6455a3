package eu.ralravik.RalraVik_cz.myFs

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.feature.MyTeamsStorage
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.MyGamesCache
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import testing.composeRoot
import testing.findView
import testing.waitUntil

/**
 * My games and my teams (jobs 49, 50): a user who follows a game and a team opens the favourites tab from the
 * bottom bar; its matches page asks the game's feeds (el_, ed_1_) and the team's events feed (pmx_) and shows
 * both events under their league.
 */
@RunWith(RobolectricTestRunner::class)
class FollowedMatchesTest {
    @get:Rule val server = StandInServer("favourites")

    @Test
    fun followedGameAndTeamShowOnTheFavouritesTab() {
        val now = System.currentTimeMillis() / 1000
        val league = "SA÷1¬ZU÷lg1¬ZA÷ENGLAND: First League¬ZB÷198¬ZC÷st1¬ZEE÷tt1¬ZE÷to1¬ZH÷tt1¬"
        server.put("x/feed/el_gm7", "$league~AA÷gm7¬AD÷$now¬AB÷1¬AC÷1¬PX÷pr1¬FH÷Redbridge¬PY÷pr2¬FK÷Oakfield¬~A1÷¬~")
        server.put("x/feed/ed_1_gm7", "A1÷¬~")
        server.put("x/feed/pmx_1_0_tmHx7k2q", "$league~AA÷gm8¬AD÷$now¬AB÷1¬AC÷1¬PX÷tmHx7k2q¬FH÷Hollowell¬PY÷pr4¬FK÷Marston¬~A1÷¬~")
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        MyGamesCache.toggleEntry(MyGamesCache.EventEntry("gm7", 1, now.toInt(), 0, true))
        MyTeamsStorage.getInstance().toggleTeam(MyTeamsStorage.TeamEntry("tmHx7k2q", 1))
        val bar = activity.findViewById<View>(ViewIds.navigationBar)!!.composeRoot()
        find(bar.semanticsOwner.unmergedRootSemanticsNode, "MYFS")!!.config[SemanticsActions.OnClick].action!!.invoke()

        fun shown(name: String) = findView(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == name } != null
        waitUntil("the followed game's row") { shown("Redbridge") && shown("Oakfield") }
        waitUntil("the followed team's event") { shown("Hollowell") && shown("Marston") }
    }

    private fun find(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull { find(it, tag) }
}
