/*
 * Binds one switch to DebugMode's pref-switch setting. It starts from the stored value and saves
 * each toggle at once, so unbind has nothing to do.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.ResourceIds
import app.url.DebugMode

internal class PrefSwitchItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val toggle = activity.findViewById<SwitchCompat>(ResourceIds.pref_switch)
        toggle.isChecked = debugMode.isPrefSwitchEnabled()
        toggle.setOnCheckedChangeListener { _, isChecked ->
            debugMode.setPrefSwitchEnabled(isChecked)
        }
    }

    override fun unbind(activity: Activity) = Unit
}
