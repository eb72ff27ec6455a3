/*
 * Maps an EventStatusModel to a golf score for display, choosing one of three cases in order. A
 * walkover gets a dash placeholder. While both golf-final parts are present and the event is
 * unfinished, it shows a combined text. Otherwise it shows a plain home/away duel of the current
 * parts.
 */
package scoring

import parts.PartType
import app.sport.status.EventStatus
import app.ui.eventstage.EventStatusModel
import app.ui.score.EventScore

class GolfScoreFormatter : ResultsFormatter {

    /**
     * The cast throws ClassCastException when data is not an EventStatusModel.
     */
    override fun map(data: Any): EventScore = format(data as EventStatusModel)

    fun format(model: EventStatusModel): EventScore {
        return when {
            // Checked first, so a walkover shows "-" even when golf-final parts exist.
            model.stageId == EventStatus.Walkover.code -> {
                EventScore.EventScoreEvneDex("-", EventScore.EventScoreEvneDex.Type.Golf)
            }
            hasGolfFinal(model) && !model.isFinished() -> {
                val result1 = model.getHomePart(PartType.GOLF_FINAL) ?: ""
                val result2 = model.getAwayPart(PartType.GOLF_FINAL) ?: ""
                // Example: a home part of "-3" and an away part of "70" give "-3 (70)".
                val text = "$result1 ($result2)"
                EventScore.EventScoreEvneDex(text, EventScore.EventScoreEvneDex.Type.Golf)
            }
            else -> {
                // Also reached for finished events, so a finished event shows the current parts
                // even when golf-final parts exist.
                val result1 = model.getHomePart(PartType.CURRENT) ?: ""
                val result2 = model.getAwayPart(PartType.CURRENT) ?: ""
                EventScore.EventScoreDuel(result1, result2)
            }
        }
    }

    fun hasGolfFinal(model: EventStatusModel): Boolean =
        model.getHomePart(PartType.GOLF_FINAL) != null && model.getAwayPart(PartType.GOLF_FINAL) != null
}
