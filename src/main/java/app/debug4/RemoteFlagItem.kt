/*
 * Lets a tester override a remotely configured flag through DebugMode in three states: null defers
 * to remote config, true forces it on and false forces it off. bind paints the label once. Each
 * button click advances the state, stores it and repaints the label.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import app.config.AppConfig
import app.prefs.ResourceIds
import app.url.DebugMode

internal class RemoteFlagItem(
    private val config: AppConfig,
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val button = activity.findViewById<Button>(ResourceIds.remote_flag_button)
        val label = activity.findViewById<TextView>(ResourceIds.remote_flag_label)
        updateLabel(label)

        button.setOnClickListener {
            // Cycles: remote config -> on -> off -> remote config
            val next = when (debugMode.remoteFlagOverride()) {
                null -> true
                true -> false
                false -> null
            }
            debugMode.setRemoteFlagOverride(next)
            updateLabel(label)
        }
    }

    override fun unbind(activity: Activity) = Unit

    /**
     * Reads the override back from DebugMode instead of taking the value just set, so the text
     * shows what DebugMode actually holds.
     */
    private fun updateLabel(label: TextView) {
        label.text = when (debugMode.remoteFlagOverride()) {
            null -> "Remote config"
            true -> "On"
            false -> "Off"
        }
    }
}
