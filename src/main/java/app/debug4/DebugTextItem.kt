/*
 * Binds a debug-text switch and a text field to DebugMode. The switch saves each change at once.
 * The typed text reaches DebugMode only when unbind reads the field.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import app.prefs.ResourceIds
import app.url.DebugMode

internal class DebugTextItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val switch = activity.findViewById<SwitchCompat>(ResourceIds.debug_text_switch)
        val input = activity.findViewById<AppCompatEditText>(ResourceIds.debug_text_input)

        switch.isChecked = debugMode.isDebugTextEnabled()
        switch.setOnCheckedChangeListener { _, isChecked ->
            debugMode.setDebugTextEnabled(isChecked)
        }
        // A null stored text shows as an empty field. If it is left empty, unbind then stores an
        // empty string rather than null.
        input.setText(debugMode.debugText() ?: "")
    }

    override fun unbind(activity: Activity) {
        val input = activity.findViewById<AppCompatEditText>(ResourceIds.debug_text_input)
        debugMode.setDebugText(input.text.toString())
    }
}
