package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.config5.WebConfigModel
import eu.ralravik.RalraVik_cz.EventListActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.StandInServer

/**
 * Job 71: a dialog the project config feed names (its `dialog-remote` entry) shows on the main screen once the
 * config has loaded (with debug mode on, as EventListActivity.onResume asks), with its title, text and button.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDialogTest {
    @get:Rule val server = StandInServer("remotedialog")

    @Test
    fun configDialogShowsOnTheMainScreen() {
        val controller = Robolectric.buildActivity(EventListActivity::class.java).setup()
        controller.get().featureFlags.isEnabled = true
        val until = System.currentTimeMillis() + 20_000
        while (!WebConfigModel.loaded && System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        controller.pause().resume()
        ShadowLooper.idleMainLooper()

        val texts = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { texts(it.window!!.decorView) }
        assertTrue(texts.toString(), texts.containsAll(listOf("New season", "Your teams are back", "See fixtures")))
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { v.isShown }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
