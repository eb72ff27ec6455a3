/*
 * Converts an EventModel into a DuelEventScoreModel. For each ScorePart, the home value comes from
 * getPartScore and the away value from getGameScore. Tie-break values are read only when the
 * provider returns a part for the event. The nested darts model is built separately from the
 * event's flags and its incidents.
 */
package event.list.mapper

import app.participant.EventModel
import app.participant.ScorePart
import app.score.view.DartsScoreModel
import app.score.view.DuelEventScoreModel
import eu.ralravik.RalraVik_cz.view.event.list.item.TennisInterruptedTieBreakResultTypeProvider

class EventScoreMapper(
    private val tennisInterruptedTieBreakResultTypeProvider: TennisInterruptedTieBreakResultTypeProvider = TennisInterruptedTieBreakResultTypeProvider(),
) {

    fun mapScoreModel(eventModel: EventModel): DuelEventScoreModel {
        // When this is null, both homeTieBreak and awayTieBreak stay null, and no tie-break score
        // is read.
        val tennisInterruptedTieBreakResultType = tennisInterruptedTieBreakResultTypeProvider.getResultType(eventModel)
        return DuelEventScoreModel(
            homeSummary = eventModel.getPartScore(ScorePart.GAMES_IN_LAST_SET),
            awaySummary = eventModel.getGameScore(ScorePart.GAMES_IN_LAST_SET),
            homeGamePart = eventModel.getPartScore(ScorePart.GAME),
            awayGamePart = eventModel.getGameScore(ScorePart.GAME),
            homeTieBreak = tennisInterruptedTieBreakResultType?.let { eventModel.getPartScore(it) },
            awayTieBreak = tennisInterruptedTieBreakResultType?.let { eventModel.getGameScore(it) },
            dartsScoreModel = createScoreBounds(eventModel)
        )
    }

    /**
     * Home values are resolved against statusText and away values against seasonName. Key 65 fills
     * the current-leg results and key 60 fills the current points.
     */
    private fun createScoreBounds(eventModel: EventModel): DartsScoreModel {
        return DartsScoreModel(
            isFinished = eventModel.isFinished,
            isScheduled = eventModel.isScheduled,
            homeCurrentLegResult = eventModel.incidents.resolve(eventModel.statusText, 65),
            awayCurrentLegResult = eventModel.incidents.resolve(eventModel.seasonName, 65),
            homeCurrentPoints = eventModel.incidents.resolve(eventModel.statusText, 60),
            awayCurrentPoints = eventModel.incidents.resolve(eventModel.seasonName, 60)
        )
    }

}
