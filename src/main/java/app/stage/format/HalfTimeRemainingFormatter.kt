/*
 * Shows the match minute for a live stage with a game clock and a start time, moving time beyond
 * the period's length into an added-time suffix. Minutes since the start are rounded up. splitTime
 * then caps them at the period length, offsets them by the earlier halves and returns the
 * overflow. A non-empty stage name prefixes the result, and the ticker is on.
 */
package app.stage.format

import app.time.Clock
import app.time.ClockSync
import app.sport.status.EventStatus
import kotlin.math.ceil
import kotlin.math.max

class HalfTimeRemainingFormatter(
    private val halfTime: StageFormatter.HalfLength,
    private val secondHalfLength: StageFormatter.HalfLength? = null,
    private val extraTimeLength: StageFormatter.HalfLength? = null,
    private val currentTime: Clock = ClockSync,
) : StageFormatter {

    override val isTimeFormatter: Boolean = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (model.eventStageType?.isLive() != true) return StageFormatterResult(model.stageName, false)

        return model.eventStage?.let {
            if (it.hasGameClock().not()) return StageFormatterResult(model.stageName, false)

            model.eventStageStartTime?.let { st ->

                val timeHalf =
                    /**
                     * Sevens rugby uses its own half length.
                     */
                    if (model.additionalData?.isSevenRugby == true) secondHalfLength?.minutes
                    else halfTime.minutes

                // The half length can be null only for sevens rugby without a secondHalfLength,
                // and that case falls back to the bare stage name.
                timeHalf?.let { th ->

                    val fixedGameTime = ceil((currentTime.currentTimeSeconds() - st).toDouble() / 60).toInt()

                    val (extraTime, displayTime) = splitTime(it, fixedGameTime, th)

                    // With a live centre, the overflow is shown in full, such as "45+3". Without
                    // one, only "45+" is shown.
                    val actualState =
                        if (extraTime > 0) {
                            if (model.hasLiveCentre) {
                                "$displayTime+$extraTime"
                            } else {
                                "$displayTime+"
                            }
                        } else "$displayTime"

                    val timeString = if (model.stageName.isNotEmpty()) "${model.stageName} - $actualState" else actualState

                    StageFormatterResult(timeString, true)
                } ?: StageFormatterResult(model.stageName, false)

            } ?: StageFormatterResult(model.stageName, false)
        } ?: StageFormatterResult(model.stageName, false)
    }

    // Returns the added minutes and the displayed minutes.
    private fun splitTime(
        status: EventStatus?,
        time: Int,
        gameTimeFromApi: Int,
    ): Pair<Int, Int> {

        val checkImportantState = status == EventStatus.Extratime
        // Extra time uses its own length when one is set
        val predefinedLength = if (checkImportantState && extraTimeLength != null) extraTimeLength.minutes else null
        // This is extra time with a set length. For example, length 15, half 45 and minute 17 give
        // overflow 2 and display 15 + 45 * 2 = 105.
        return if (predefinedLength != null) {
            val extraTime = max(time - predefinedLength, 0)
            val displayedTime = if (extraTime > 0) predefinedLength else time
            extraTime to displayedTime + gameTimeFromApi * 2
        } else {
            // Computed times
            val extraTime = max(time - gameTimeFromApi, 0)

            // Here the half length caps the minute, and in the second half one half is added. For
            // example, half 45 and minute 47 give overflow 2 and display 45 + 45 = 90.
            val displayedTime = if (extraTime > 0) gameTimeFromApi else time
            extraTime to displayedTime + if (status == EventStatus.SecondHalf) {
                gameTimeFromApi
            } else {
                0
            }
        }
    }

}
