/*
 * Drives EventListActivity under Robolectric and checks the fragments its navigation host shows.
 * The test builds and resumes the activity, idles the main looper so posted work runs, and reads
 * the host's child fragment through current. root walks the view tree to the bar's Compose root,
 * and find searches its unmerged semantics tree by test tag. The tab switch comes from invoking
 * the node's OnClick semantics action directly, not from a touch event, and the looper is idled
 * again before the second check.
 */
package eu.ralravik.RalraVik_cz

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment
import eu.ralravik.eventlist.livematches.LiveMatchesFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

/** Main screen: the bottom navigation opens its default tab, the default sport's league list, and switches tabs. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun defaultTabShowsTheLeagueListAndTheBarSwitchesToLive() {
        // On Wi-Fi: with the servers out of reach the config load fails, and the main screen's
        // network-error message describes the connection.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        // Runs the work that setup() posted to the main looper before any fragment is read.
        ShadowLooper.idleMainLooper()
        // single() fails the test when the host holds no LeagueListFragment, or more than one.
        val tab = current<LeagueListFragment>(activity)
        assertTrue(tab.isResumed)
        assertNotNull(tab.view)

        val live = find(root(activity.findViewById(ViewIds.navigationBar))!!.semanticsOwner.unmergedRootSemanticsNode, "LIVE_MATCHES")
        // The !! fails the test if no node has the LIVE_MATCHES tag or the node has no click
        // action.
        live!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the navigation that the click started run before the new fragment is looked up.
        ShadowLooper.idleMainLooper()
        assertTrue(current<LiveMatchesFragment>(activity).isResumed)
    }

    /**
     * Needs exactly one NavHostFragment among the activity's fragments, and exactly one T among
     * its children; single() throws otherwise.
     */
    private inline fun <reified T : Fragment> current(activity: EventListActivity): T =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Pre-order, depth first: returns the node itself on a tag match, otherwise the first match
     * among its children in order, or null if there is none.
     */
    private fun find(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull { find(it, tag) }

    /**
     * Returns the first ViewRootForTest found depth first in v's subtree, or null when none is
     * there.
     */
    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }
}
