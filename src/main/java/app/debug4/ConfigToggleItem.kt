/*
 * Shows and cycles a three-state override in DebugMode: null uses the config value, true forces it
 * on and false forces it off. bind paints the label once before any click. Each click then stores
 * the next state and repaints the label by reading the override back from DebugMode.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import app.prefs.ResourceIds
import app.url.DebugMode

internal class ConfigToggleItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val button = activity.findViewById<Button>(ResourceIds.config_toggle_button)
        val label = activity.findViewById<TextView>(ResourceIds.config_toggle_label)
        updateLabel(label)

        button.setOnClickListener {
            // Cycles: config -> on -> off -> config
            val next = when (debugMode.configToggleOverride()) {
                null -> true
                true -> false
                false -> null
            }
            debugMode.setConfigToggleOverride(next)
            updateLabel(label)
        }
    }

    override fun unbind(activity: Activity) = Unit

    fun updateLabel(label: TextView) {
        label.text = when (debugMode.configToggleOverride()) {
            null -> "config"
            true -> "On"
            false -> "Off"
        }
    }
}
