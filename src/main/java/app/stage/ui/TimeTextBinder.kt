/*
 * Writes an event's start time into a view, or clears and hides the view when the model is GONE.
 */
package app.stage.ui

import app.time4.DayOffsetCalculator
import app.time.Clock
import app.time.ClockSync
import app.time.DateFormatter2 as DateFormatter
import views.AddedTimeView
import app.view.Visibility

class TimeTextBinder @JvmOverloads constructor(
    private val onlyFinalResultText: String,
    private val useCurrentTime: Boolean = false,
    private val currentTime: Clock = ClockSync
) : TimeTextViewBinder {

    override fun bindTimeText(
        model: TimeModel,
        viewHolder: AddedTimeView
    ) {
        val visibility = model.visibility
        if (visibility == Visibility.GONE) {
            viewHolder.setText(EMPTY_TEXT)
            viewHolder.setVisibility(visibility)
        } else {
            // With useCurrentTime, a non-zero clamped day offset from the clock switches to the
            // short date format; otherwise only the time is shown.
            val formatter = if (useCurrentTime) {
                val dayOffset = DayOffsetCalculator.dayOffsetClamped(
                    currentTime,
                    model.startTime,
                    model.endTime
                )

                if (dayOffset != 0) {
                    DateFormatter.DateShortFormat
                } else {
                    DateFormatter.TimeFormat
                }
            } else {
                DateFormatter.TimeFormat
            }

            // Uses the clock's zone provider, so a custom Clock also controls the zone.
            val zone = currentTime.timeZoneProvider
            var text: String = formatter.formatSecondsInZone(model.startTime, zone)

            // Both flags are needed; the result is the formatted start, a line break, then
            // onlyFinalResultText.
            if (model.isOneResultLayout && model.isOnlyFinalResult) {
                val endText = text + "\n" + onlyFinalResultText
                text = endText
            }

            viewHolder.setText(text)
            // Any visibility other than GONE, including INVISIBLE, ends as VISIBLE here.
            viewHolder.setVisibility(Visibility.VISIBLE)
        }
    }

    companion object {
        private const val EMPTY_TEXT: String = ""
    }
}
