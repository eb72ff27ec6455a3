/*
 * Binds one switch to DebugMode's switch-option value. The switch is set from the stored value,
 * and each toggle is written back at once, leaving unbind with no work.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.ResourceIds
import app.url.DebugMode

internal class SwitchOptionItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val toggle = activity.findViewById<SwitchCompat>(ResourceIds.switch_option_switch)
        toggle.isChecked = debugMode.isSwitchOptionEnabled()
        toggle.setOnCheckedChangeListener { _, isChecked ->
            debugMode.setSwitchOptionEnabled(isChecked)
        }
    }

    override fun unbind(activity: Activity) = Unit
}
