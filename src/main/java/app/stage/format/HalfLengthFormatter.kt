/*
 * Shows a running match clock as minutes:seconds for live stages that have a game clock and a
 * start time, and otherwise the bare stage name. Time since the stage start is offset by whole
 * halves of the configured length, depending on the period. The ticker flag stays false even
 * though isTimeFormatter is true.
 */
package app.stage.format

import app.sport.status.EventStatus
import app.time.Clock
import app.time.ClockSync
import app.time.TimeUtils

class HalfLengthFormatter(
    private val halfLength: StageFormatter.HalfLength,
    private val currentTime: Clock = ClockSync,
) : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (model.eventStageType?.isLive() != true) return StageFormatterResult(model.stageName, false)

        return model.eventStage?.let {
            if (it.hasGameClock().not()) return StageFormatterResult(model.stageName, false)

            model.eventStageStartTime?.let { st ->
                val firstHalfSeconds = halfLength.minutes.times(60)
                val currentSeconds = TimeUtils.instance.millisToSeconds(currentTime.currentTimeMillis()).toInt() - st

                val seconds = when (it) {
                    // One half is already played, so with a 45-minute half and 90 s elapsed this
                    // gives 2790 s, shown as 46:30.
                    EventStatus.SecondHalf -> firstHalfSeconds + currentSeconds
                    EventStatus.Extratime -> (firstHalfSeconds * 2) + currentSeconds
                    else -> currentSeconds
                }

                val gameTimeMinutes = seconds / 60
                // Seconds are zero-padded, so 5 s shows as ":05".
                val gameTimeSeconds = (seconds % 60).toString().padStart(2, '0')
                StageFormatterResult("${model.stageName} - $gameTimeMinutes:$gameTimeSeconds", false)

            } ?: StageFormatterResult(model.stageName, false)
        } ?: StageFormatterResult(model.stageName, false)
    }

}
