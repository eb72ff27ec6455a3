package eu.ralravik.RalraVik_cz.myFs

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.favorites.player.PlayersFragment
import app.feature.ViewIds
import app.player8.PlayerRecord
import app.player8.PlayersStorage
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.StandInServer
import testing.composeRoot
import testing.texts
import testing.waitUntil

/**
 * My players. The favourites tab's players page, opened from the bottom bar, shows the stored favourite
 * players from their served profiles.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlayersTest {
    /**
     * The rule serves the "players" data set, which gives the player profile names the page shows.
     */
    @get:Rule val server = StandInServer("players")

    @Test
    fun playersPageShowsTheFollowedPlayers() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // `runBlocking` waits for the records to be saved before navigation starts, so the page
        // can read both players once it opens.
        runBlocking { KoinPlatform.getKoin().get<PlayersStorage>().savePlayers(listOf(PlayerRecord("p1", 1), PlayerRecord("p2", 1))) }
        val bar = activity.findViewById<View>(ViewIds.navigationBar).composeRoot().semanticsOwner.unmergedRootSemanticsNode
        // Each `!!` throws at once if the bar has no MYFS-tagged node or that node has no click
        // action.
        tagged(bar, "MYFS")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil("the favourites tab") { favourites(activity) != null }
        // Index 2 is the pager's third page. Passing false skips the smooth scroll, so there is no
        // animation to wait for.
        favourites(activity)!!.requireView().findViewById<ViewPager2>(R.id.my_fs_tab_pager).setCurrentItem(2, false)
        // The wait needs a resumed PlayersFragment, not just an attached one, before the page is
        // read.
        waitUntil("the players page") { favourites(activity)!!.childFragmentManager.fragments.any { it is PlayersFragment && it.isResumed } }
        val players = favourites(activity)!!.childFragmentManager.fragments.filterIsInstance<PlayersFragment>().single()
        fun texts() = players.requireView().composeRoot().semanticsOwner.unmergedRootSemanticsNode.texts()
        // The pager's page is laid out when it is drawn, which Robolectric doesn't do: each look lays it out first.
        waitUntil("the players") {
            players.requireView().composeRoot().measureAndLayoutForTest()
            // The comparison is exact: the sport header followed by the two names, in this order
            // and with nothing else.
            texts() == listOf("SOCCER", "Jan Novak", "Tom Berg")
        }
    }

    /**
     * `singleOrNull` yields null until the tab fragment exists, which lets `waitUntil` keep
     * polling. `single` on the NavHostFragment throws unless there is exactly one.
     */
    private fun favourites(activity: EventListActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<MyFSTabFragment>().singleOrNull()

    /**
     * This is a pre-order depth-first search. It returns the first node whose test tag matches, or
     * null when none does.
     */
    private fun tagged(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull { tagged(it, tag) }
}
