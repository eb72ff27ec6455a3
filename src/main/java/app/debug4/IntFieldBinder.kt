/*
 * Shows DebugMode's integer value in a text field on bind and writes the parsed text back only on
 * unbind.
 */
package app.debug4

import android.app.Activity
import android.widget.EditText
import app.url.DebugMode

class IntFieldBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val editText = activity.findViewById<EditText>(app.settings.R.id.setting_toggle4)
    editText.setText(debugMode.getIntValue().toString())
  }

  override fun unbind(activity: Activity) {
    val editText = activity.findViewById<EditText>(app.settings.R.id.setting_toggle4) ?: return
    // Empty or non-numeric text is stored as 0.
    debugMode.setIntValue(editText.text.toString().toIntOrNull() ?: 0)
  }
}
