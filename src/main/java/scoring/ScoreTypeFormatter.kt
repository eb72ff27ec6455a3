/*
 * Maps an EventStatusModel to a home/away duel of its current parts, tagged with the score type
 * given at construction; a missing part becomes an empty string.
 */
package scoring

import parts.PartType
import app.ui.eventstage.EventStatusModel
import app.ui.score.EventScore
import app.ui.score.EventScore.EventScoreDuel.ScoreType

class ScoreTypeFormatter(private val scoreType: ScoreType) : ResultsFormatter {

    override fun map(data: Any): EventScore = format(data as EventStatusModel)

    fun format(model: EventStatusModel): EventScore {
        // This local shadows the constructor property's name, which is why the result refers to
        // this.scoreType.
        val scoreType = PartType.CURRENT
        val result1 = model.getHomePart(scoreType) ?: ""
        val result2 = model.getAwayPart(scoreType) ?: ""

        return EventScore.EventScoreDuel(result1, result2, this.scoreType)
    }
}
