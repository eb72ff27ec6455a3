package event.list.mapper

import app.participant.EventModel
import app.participant.ScorePart
import app.score.view.DartsScoreModel
import app.score.view.DuelEventScoreModel
import eu.ralravik.RalraVik_cz.view.event.list.item.TennisInterruptedTieBreakResultTypeProvider

class EventScoreMapper(
    private val tennisInterruptedTieBreakResultTypeProvider: TennisInterruptedTieBreakResultTypeProvider = TennisInterruptedTieBreakResultTypeProvider(),
) {

    /**
     * Home values come from getPartScore and away values from getGameScore for the same ScorePart,
     * so each pair shares one part key.
     */
    fun mapScoreModel(eventModel: EventModel): DuelEventScoreModel {
        val tennisInterruptedTieBreakResultType = tennisInterruptedTieBreakResultTypeProvider.getResultType(eventModel)
        return DuelEventScoreModel(
            finalGameScoreHome = eventModel.getPartScore(ScorePart.GAMES_IN_LAST_SET),
            finalGameScoreAway = eventModel.getGameScore(ScorePart.GAMES_IN_LAST_SET),
            currentTimeHomeScore = eventModel.getPartScore(ScorePart.GAME),
            currentTimeAwayScore = eventModel.getGameScore(ScorePart.GAME),
            penaltySeriesHomeScore = tennisInterruptedTieBreakResultType?.let { eventModel.getPartScore(it) },
            penaltySeriesAwayScore = tennisInterruptedTieBreakResultType?.let { eventModel.getGameScore(it) },
            scoreModel = createScoreBounds(eventModel)
        )
    }

    /**
     * The narrow and full fields resolve text with 65 and the wide fields with 60, so each text is
     * resolved twice with different limits.
     */
    private fun createScoreBounds(eventModel: EventModel): DartsScoreModel {
        return DartsScoreModel(
            isFinished = eventModel.isFinished,
            isScheduled = eventModel.isScheduled,
            statusTextNarrow = eventModel.incidents.resolve(eventModel.statusText, 65),
            eventNameFull = eventModel.incidents.resolve(eventModel.seasonName, 65),
            statusTextWide = eventModel.incidents.resolve(eventModel.statusText, 60),
            eventNameWide = eventModel.incidents.resolve(eventModel.seasonName, 60)
        )
    }

}
