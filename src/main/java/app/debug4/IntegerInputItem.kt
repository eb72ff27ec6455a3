/*
 * Shows DebugMode's integer in a text field on bind and writes the edited text back only on
 * unbind.
 */
package app.debug4

import android.app.Activity
import android.widget.EditText
import app.prefs.ResourceIds
import app.url.DebugMode

internal class IntegerInputItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val input = activity.findViewById<EditText>(ResourceIds.integer_input)
        input.setText(debugMode.debugInteger().toString())
    }

    override fun unbind(activity: Activity) {
        val input = activity.findViewById<EditText?>(ResourceIds.integer_input) ?: return
        // Text that is not a valid Int, such as "" or "12a" or a number beyond Int range, is
        // stored as 0.
        debugMode.setDebugInteger(input.text.toString().toIntOrNull() ?: 0)
    }
}
