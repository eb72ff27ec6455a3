package debugplugins

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.debug4.ScreenBinder
import app.url.DebugMode
import debugmode.R

/**
 * Binds the developer options switch debug_in_app_switch (isInAppDebug): it starts from the stored value and
 * every toggle is saved right away, so unbind has nothing to do.
 */
class DebugOptionBinder(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.debug_in_app_switch).apply {
            isChecked = debugMode.isInAppDebug
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.isInAppDebug = isChecked
            }
        }
    }

    override fun unbind(activity: Activity) = Unit
}
