/*
 * Pairs a switch and a text field backed by DebugMode. The switch writes its state on every
 * toggle, while the text is loaded on bind and saved only when unbind runs.
 */
package app.debug4

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode

class TextFieldBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.debug_switch4)
    switch.isChecked = debugMode.isTextFieldEnabled()

    switch.setOnCheckedChangeListener { buttonView, isChecked ->
      debugMode.setTextFieldEnabled(isChecked)
    }

    val editText = activity.findViewById<EditText>(app.settings.R.id.donation_tip)
    editText.setText(debugMode.getTextFieldValue())
  }

  override fun unbind(activity: Activity) {
    val editText = activity.findViewById<EditText>(app.settings.R.id.donation_tip)
    // The text is saved as typed, including an empty string.
    debugMode.setTextFieldValue(editText.text.toString())
  }
}
