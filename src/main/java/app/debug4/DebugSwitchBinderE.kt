/*
 * Keeps the feature E switch and DebugMode.featureE in sync: bind sets the switch from the stored
 * value, and each toggle writes straight back.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.R
import app.url.DebugMode

/**
 * Binds the switch for feature E (switch_e).
 */
class DebugSwitchBinderE(
    private val debugMode: DebugMode
) : ScreenBinder {

    override fun bind(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_e).apply {
            isChecked = debugMode.featureE
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.featureE = isChecked
            }
        }
    }

    /**
     * Nothing is left to save, since every toggle is already written.
     */
    override fun unbind(activity: Activity) = Unit
}
