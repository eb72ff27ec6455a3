/*
 * Keeps the feature C switch and DebugMode.featureC in sync: bind sets the switch from the stored
 * value, and each toggle writes straight back.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.R
import app.url.DebugMode

/**
 * Binds the switch for feature C (switch_c).
 */
class DebugSwitchBinderC(
    private val debugMode: DebugMode
) : ScreenBinder {

    override fun bind(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_c).apply {
            isChecked = debugMode.featureC
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.featureC = isChecked
            }
        }
    }

    /**
     * Nothing is left to save, since every toggle is already written.
     */
    override fun unbind(activity: Activity) = Unit
}
