/*
 * Binds a switch to DebugMode's reload setting: bind shows the stored state and each toggle writes
 * it at once, so unbind does nothing.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode

class ReloadSwitchBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.debug_date_picker_switch3)
    switch.isChecked = debugMode.isReloadEnabled()

    switch.setOnCheckedChangeListener { _, isChecked ->
      debugMode.setReloadEnabled(isChecked)
    }
  }

  override fun unbind(activity: Activity) {}
}
