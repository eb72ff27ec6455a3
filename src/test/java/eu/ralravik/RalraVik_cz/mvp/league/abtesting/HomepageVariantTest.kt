/*
 * Opens the homepage variant sheet through the back stack controller and finds its "All
 * competitions" text in the Compose tree of any shown dialog. It clicks the nearest clickable
 * ancestor of that text and checks that the stored homepage page becomes ALL_COMPETITIONS. Three
 * helpers do the search: root() finds the Compose root among a dialog's views, find() finds the
 * text node, and row() combines them over all shown dialogs.
 */
package eu.ralravik.RalraVik_cz.mvp.league.abtesting

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.navigation6.NavigationPage
import app.settings.sort.Settings2
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Homepage variant choice: the main screen opens the sheet, and choosing all competitions makes it the homepage page. */
@RunWith(RobolectricTestRunner::class)
class HomepageVariantTest {
    @Test
    fun choosingAllCompetitionsStoresTheHomepagePage() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.backStackController.navigate(NavigationPage.HomepageVariantBottomSheet(1, 0, 0))
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HomepageVariantBottomSheetFragment>().single()
        assertTrue(sheet.isResumed)

        // The sheet's rows are drawn in the dialog window of the Compose bottom sheet it shows, on a later frame.
        var row = row()
        // Up to 100 tries, each advancing the main looper 20 ms so the dialog's composition gets
        // frames. If no try yields the row, row!! below throws.
        for (i in 0 until 100) {
            if (row != null) break
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            row = row()
        }
        // The text node itself may carry no click action, so the walk climbs parents to the first
        // node that has OnClick.
        generateSequence(row!!) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("ALL_COMPETITIONS", Settings2.instance.getString(Settings2.SettingKey.HOMEPAGE_PAGE_SELECTED))
    }

    private fun row(): SemanticsNode? = ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog ->
        root(dialog.window!!.decorView)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, "All competitions") }
    }

    /**
     * Depth-first: a node whose text list has an exact match wins; otherwise the first match among
     * its children, in order.
     */
    private fun find(n: SemanticsNode, text: String): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
        else n.children.firstNotNullOfOrNull { find(it, text) }

    private fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }
}
