/*
 * Shows elapsed minutes for a live stage whose status has elapsed time and whose start time is
 * known, capped at the QUARTER_20 length. Every other case returns the stage name with the ticker
 * off.
 */
package app.stage.format

import app.sport.status.EventStatus
import app.time.Clock
import app.time.ClockSync
import app.time.TimeUtils
import kotlin.math.ceil

class ElapsedMinutesFormatter(
    private val currentTime: Clock = ClockSync,
) : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (model.eventStageType?.isLive() != true) return StageFormatterResult(model.stageName, false)

        return if (!model.eventStage.isSevenRugby()){
            StageFormatterResult(model.stageName, false)
        } else if (model.eventStageStartTime == null) {
            StageFormatterResult(model.stageName, false)
        } else {
            val liveSeconds = model.eventStageStartTime.toDouble()
            val maximum = StageFormatter.HalfLength.QUARTER_20.minutes

            // Seconds since the stage start, measured against the injected clock.
            val zeroMinute = TimeUtils.instance.millisToSeconds(currentTime.currentTimeMillis()) - liveSeconds

            // Rounded up, so 61 seconds shows as minute 2, while exactly 0 seconds shows as 0.
            val elapsedMinutes = ceil(zeroMinute / 60).toInt()

            // Past the cap, the number is replaced by the cap followed by "+".
            val gameTime = if (elapsedMinutes > maximum) "$maximum+" else elapsedMinutes.toString()

            StageFormatterResult("${model.stageName} - $gameTime", true)
        }

    }

    /**
     * Only tests hasElapsedTime, and a null status counts as false.
     */
    private fun EventStatus?.isSevenRugby() = this?.hasElapsedTime() ?: false

}
