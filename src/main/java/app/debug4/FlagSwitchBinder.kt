/*
 * Binds one switch to DebugMode's flag setting, showing the stored state on bind and writing each
 * toggle at once, so unbind is empty.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode

class FlagSwitchBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.debug_switch2)
    switch.isChecked = debugMode.isFlagEnabled()

    switch.setOnCheckedChangeListener { buttonView, isChecked ->
      debugMode.setFlagEnabled(isChecked)
    }
  }

  override fun unbind(activity: Activity) {}
}
