/*
 * Opens the favourites tab and then its players page. It finds the Compose view inside the bottom
 * bar, searches that view's semantics tree for the node tagged "MYFS", and runs that node's click
 * action. It then expects the tab fragment to be resumed in the nav host. Next it turns the tab's
 * pager to index 2 and expects a resumed players fragment among the tab's child fragments. root
 * and find are depth-first searches that return the first match, or null.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import app.favorites.player.PlayersFragment
import app.feature.ViewIds
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.myFs.fragment.MyFSTabFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Favourites (the main screen's favourites tab): the main screen's bottom bar opens the favourites pager, and
 * its players page opens on the roster the app's Koin modules give.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesTabTest {
    @Test
    fun bottomBarOpensTheFavouritesTab() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // root yields null when the bar holds no Compose view, and find yields null when no node
        // carries the tag; either case fails here on !!.
        val tab = find(root(activity.findViewById<View>(ViewIds.navigationBar)!!)!!.semanticsOwner.unmergedRootSemanticsNode, "MYFS")
        // The semantics click action is invoked directly, so no touch event is dispatched; its
        // action is nullable, hence !!.
        tab!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        val favourites = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MyFSTabFragment>().single()
        assertTrue(favourites.isResumed)
        // Index 2 is the pager's third page. With smoothScroll false there is no scroll animation
        // to wait for.
        favourites.requireView().findViewById<ViewPager2>(R.id.my_fs_tab_pager).setCurrentItem(2, false)
        // Runs the main looper for 100 ms of its clock, so that posted work has run and the page's
        // fragment has been added before the lookup.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val players = favourites.childFragmentManager.fragments.filterIsInstance<PlayersFragment>().single()
        assertTrue(players.isResumed)
    }

    /**
     * Checks the node itself before its children, so the outermost node with the tag wins.
     */
    private fun find(n: SemanticsNode, tag: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.TestTag) == tag) n else n.children.firstNotNullOfOrNull { find(it, tag) }

    /**
     * Matches any view that implements ViewRootForTest, the interface that Compose's Android view
     * implements.
     */
    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }
}
