package debugplugins

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.debug4.ScreenBinder
import app.url.DebugMode
import debugmode.R

/**
 * Binds the developer options switch debug_ads_info_switch (isAdsInfoEnabled): it starts from the stored value and
 * every toggle is saved right away, so unbind has nothing to do.
 */
class DebugToggleItem(
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.debug_ads_info_switch).apply {
            isChecked = debugMode.isAdsInfoEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.isAdsInfoEnabled = isChecked
            }
        }
    }

    override fun unbind(activity: Activity) = Unit
}
