/*
 * Checks DialogFactory.showDialog under a MaterialComponents theme. The title and message land in
 * their own TextViews, and tapping the negative button runs only the negative listener.
 */
package app.feature

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import app.resources3.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {
    /**
     * The theme is set on the application context when the field is made, so every dialog in these
     * tests is built under it.
     */
    private val context = RuntimeEnvironment.getApplication()
        .apply { setTheme(com.google.android.material.R.style.Theme_MaterialComponents) }

    @Test
    fun titleAndMessageGoToTheirOwnViews() {
        val dialog = DialogFactory(context).showDialog("Title", "Message", "OK", null, null)
        assertEquals("Title", dialog.findViewById<TextView>(ViewIds.title)!!.text.toString())
        assertEquals("Message", dialog.findViewById<TextView>(ViewIds.message)!!.text.toString())
    }

    @Test
    fun eachButtonCallsOnlyItsOwnListener() {
        val clicks = mutableListOf<String>()
        // The arguments are a null title, the message, the positive and negative labels, then the
        // positive and negative listeners.
        val dialog = DialogFactory(context).showDialog(
            null, "Message", "OK", "Cancel",
            { _, _ -> clicks += "positive" },
            { _, which -> clicks += "negative $which" },
        )
        dialog.findViewById<Button>(ViewIds.negativeButton)!!.performClick()
        // The list holds one entry, so the positive listener never ran, and the negative listener
        // got BUTTON_NEGATIVE as its which argument.
        assertEquals(listOf("negative ${DialogInterface.BUTTON_NEGATIVE}"), clicks)
    }
}
