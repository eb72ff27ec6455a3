/*
 * Maps an EventStatusModel to a home/away duel of its incident values for the type given at
 * construction, using an empty string where a side has none. map throws ClassCastException for any
 * other input.
 */
package scoring

import score.IncidentType
import app.ui.eventstage.EventStatusModel
import app.ui.score.EventScore

class TypeScoreFormatter(private val type: IncidentType) : ResultsFormatter {

    override fun map(data: Any): EventScore = format(data as EventStatusModel)

    fun format(model: EventStatusModel): EventScore {
        val score1 = model.getHomeIncident(type) ?: ""
        val score2 = model.getAwayIncident(type) ?: ""

        return EventScore.EventScoreDuel(score1, score2)
    }
}
