/*
 * Mirrors a current-day override between a date picker, a switch and DebugMode. Bind loads the
 * stored date and switch state, and the switch writes its flag at once. Unbind saves the picked
 * date back as epoch milliseconds, whether or not the switch is on.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.DatePicker
import androidx.appcompat.widget.SwitchCompat
import app.url.DebugMode
import java.util.Calendar

class DatePickerBinder(
  private val debugMode: DebugMode,
) : ScreenBinder {

  override fun bind(activity: Activity) {
    val datePicker = activity.findViewById<DatePicker>(app.settings.R.id.debug_spinner)
    restoreDate(datePicker!!)

    val switch = activity.findViewById<SwitchCompat>(app.settings.R.id.debug_date_picker_switch)
    switch.isChecked = debugMode.isCurrentDayOverrideEnabled
    switch.setOnCheckedChangeListener { _, isChecked ->
      debugMode.isCurrentDayOverrideEnabled = isChecked
    }

    val button = activity.findViewById<Button>(app.settings.R.id.debug_reset_button)
    // This is captured once at bind, so reset moves the picker to the date bind ran on, not the
    // date of the click.
    val calendar = Calendar.getInstance()
    button.setOnClickListener {
      datePicker.init(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        null,
      )
    }
  }

  override fun unbind(activity: Activity) {
    val datePicker = activity.findViewById<DatePicker>(app.settings.R.id.debug_spinner)
    debugMode.currentDayOverride = readPickedMillis(datePicker!!)
  }

  fun readPickedMillis(datePicker: DatePicker): Long {
    val calendar = Calendar.getInstance()
    // Only year, month and day are replaced, so the hour, minute and second of now remain in the
    // result.
    calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
    return calendar.timeInMillis
  }

  fun restoreDate(datePicker: DatePicker) {
    val calendar = Calendar.getInstance()
    if (debugMode.currentDayOverride != 0L) {
      calendar.timeInMillis = debugMode.currentDayOverride
      datePicker.init(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        null,
      )
    }
  }
}
