/*
 * Builds a cricket summary string from translated labels. invoke hands off to buildSummary, which
 * joins the batsman-and-bowler lines and the recent-overs label with newlines.
 */
package app.cricket

import eventinfo.EventInfoModelUseCase
import app.evlevan.format.ScoreCalculator
import app.sport.model.EventModel
import translates.Translates

class CricketSummary(
    private val translates: Translates,
) : EventInfoModelUseCase<EventModel, String>, ScoreCalculator {

    override operator fun invoke(model: EventModel): String {
        return buildSummary(model)
    }

    private fun recentOversText(model: EventModel): String =
        translates.get(Translates.OddsButtonLabel.CRICKET_RECENT_OVERS)

    private fun batsmanAndBowlerText(model: EventModel): String {
        val currentBatsman = translates.get(Translates.OddsButtonLabel.CRICKET_BATSMAN)
        val currentBowler: String = translates.get(Translates.OddsButtonLabel.CRICKET_BOWLER)
        return "$currentBatsman\n$currentBowler"
    }

    /**
     * listOfNotNull drops any piece whose text is empty. For example, an empty recent-overs label
     * yields only the batsman and bowler lines, with no trailing newline.
     */
    fun buildSummary(model: EventModel): String = listOfNotNull(
        batsmanAndBowlerText(model).takeIf { it.isNotEmpty() },
        recentOversText(model).takeIf { it.isNotEmpty() },
    ).joinToString("\n")

    companion object
}
