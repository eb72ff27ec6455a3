/*
 * Shows an Int time value as text in one view. bind formats the value through timeFormatter and
 * sets the result on the view.
 */
package app.ui.eventstage

import app.time.DateFormatter2
import app.time.DefaultTimeZone
import app.presenter.StagePresenter
import views.AddedTimeView

class TimeTextUiComponent(
    private val timeTextView: AddedTimeView
) : StagePresenter<Int, Void> {
    /**
     * The formatter can be replaced. By default it formats the value as seconds in the default
     * time zone.
     */
    var timeFormatter: (Int) -> String = this::formatTime

    private fun formatTime(gameTimeInSeconds: Int): String {
        return DateFormatter2.TimeFormat.formatSecondsInZone(gameTimeInSeconds, DefaultTimeZone)
    }

    private fun showTime(gameTimeInSeconds: Int) {
        val timeString = timeFormatter(gameTimeInSeconds)
        timeTextView.setText(timeString)
    }

    override fun bind(data: Int) {
        showTime(data)
    }
}
