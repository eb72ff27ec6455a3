package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.config5.WebConfigModel
import app.resources3.ViewIds
import app.ui.util.DensityUtil
import eu.ralravik.RalraVik_cz.EventListActivity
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
import testing.waitUntil

/**
 * A dialog the project config feed names (its `dialog-remote` entry) shows on the main screen once the
 * config has loaded (with debug mode on, as EventListActivity.onResume asks), with its title, text, its go-to button and
 * its close button; a go-to button drawn as an image (`btnGoImgUrl`) shows once that image has come.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDialogTest {
    @get:Rule val server = StandInServer("remotedialog")

    @Test
    fun configDialogShowsOnTheMainScreen() {
        showMainScreen()

        // All shown dialogs are merged into one list, so the texts may come from any visible
        // dialog.
        val texts = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).flatMap { texts(it.window!!.decorView) }
        assertTrue(texts.toString(), texts.containsAll(listOf("New season", "Your teams are back", "See fixtures")))
        // One go-to and one close button: the dialog's type (DEFAULT when the config names none) is no button.
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && "New season" in texts(it.window!!.decorView) }
        val buttons = buttons(dialog.window!!.decorView)
        // Sorting makes the check independent of where each button sits in the layout.
        assertEquals(listOf("Close", "See fixtures"), buttons.sorted())
    }

    @Test
    fun anImageButtonShowsOnceItsImageHasCome() {
        // This replaces the default config with one whose dialog entry gives the go-to button an
        // image address.
        server.put("x/feed/pc_android_1.0", "CT÷dialog-remote¬CD÷title=New+season&btnGoUrl=https%3A%2F%2Flocalhost%3A8443%2Fx" +
            "&btnGoImgUrl=https%3A%2F%2Flocalhost%3A8443%2Fimg%2Fbutton.png&btnCloseTxt=Close&version=2¬~\nA1÷¬~\n")
        showMainScreen()

        waitUntil("the dialog with its image button") {
            // The `?.` and `== true` treat a dialog without the image button view as not yet
            // shown.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.findViewById<View>(ViewIds.dialogImageButton)?.isShown == true }
        }
    }

    @Test
    fun anImageButtonTakesItsOwnHeightNotTheMainImageHeight() {
        // This entry sets a main image height and a separate, smaller go-to button image height.
        server.put("x/feed/pc_android_1.0", "CT÷dialog-remote¬CD÷title=New+season&imgHdp=120&btnGoImgHdp=48" +
            "&btnGoImgUrl=https%3A%2F%2Flocalhost%3A8443%2Fimg%2Fbutton.png&btnCloseTxt=Later&version=3¬~\nA1÷¬~\n")
        showMainScreen()

        var button: View? = null
        waitUntil("the dialog with its image button") {
            // Dialogs are matched by their "Later" close button, which only this test's config
            // names.
            button = ShadowDialog.getShownDialogs().filter { it.isShowing && "Later" in buttons(it.window!!.decorView) }
                .mapNotNull { it.window!!.decorView.findViewById<View>(ViewIds.dialogImageButton) }.firstOrNull { it.isShown }
            button != null
        }
        // The expected height is the button's own 48 dp converted to pixels, not the main image's
        // 120.
        assertEquals(DensityUtil.dpToPx(48), button!!.layoutParams.height)
    }

    private fun showMainScreen() {
        val controller = Robolectric.buildActivity(EventListActivity::class.java).setup()
        // The flags must be on before the resume below, because `onResume` only shows the dialog
        // when they are enabled.
        controller.get().featureFlags.isEnabled = true
        waitUntil("the project config") { WebConfigModel.loaded }
        // The first resume happened before the config finished loading. Pausing and resuming runs
        // `onResume` again, now with the config loaded.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
    }

    /**
     * A Button that is not shown contributes an empty list, so hidden buttons are not counted.
     */
    private fun buttons(v: View): List<String> = when (v) {
        is Button -> listOf(v.text.toString()).filter { v.isShown }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Buttons are TextViews too, so their labels also appear here.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { v.isShown }
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
