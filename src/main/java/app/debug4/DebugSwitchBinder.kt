/*
 * Binds one switch to DebugMode.isEnabled: bind shows the stored value and every toggle writes it
 * at once, so unbind has nothing to save.
 */
package app.debug4

import android.app.Activity
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode

class DebugSwitchBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.toggle_source)
    switch.isChecked = debugMode.isEnabled

    switch.setOnCheckedChangeListener { buttonView, isChecked ->
      debugMode.isEnabled = isChecked
    }
  }

  override fun unbind(activity: Activity) {}
}
