/*
 * Binds two independent switches to two separate DebugMode flags. Each switch gets its stored
 * value before its listener is attached, so that listener does not fire for the initial value.
 * After that, every toggle is saved at once, so unbind has nothing to do.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.ResourceIds
import app.url.DebugMode

internal class DualSwitchItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val first = activity.findViewById<SwitchCompat>(ResourceIds.dual_first_switch)
        first.isChecked = debugMode.isDualFirstEnabled()
        first.setOnCheckedChangeListener { _, isChecked ->
            debugMode.setDualFirstEnabled(isChecked)
        }

        val second = activity.findViewById<SwitchCompat>(ResourceIds.dual_second_switch)
        second.isChecked = debugMode.isDualSecondEnabled()
        second.setOnCheckedChangeListener { _, isChecked ->
            debugMode.setDualSecondEnabled(isChecked)
        }
    }

    override fun unbind(activity: Activity) = Unit
}
