/*
 * Binds one switch to DebugMode's toggle setting, loading it on bind and writing every change at
 * once, so unbind has nothing to save.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode

class ToggleSettingBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.setting_toggle2)
    switch.isChecked = debugMode.isToggleEnabled()

    switch.setOnCheckedChangeListener { buttonView, isChecked ->
      debugMode.setToggleEnabled(isChecked)
    }
  }

  override fun unbind(activity: Activity) {}
}
