/*
 * Converts a match holder into the fight results model shown on the event stage, copying header,
 * stage and finish data and turning the winner side into the results' team side type.
 */
package app.eventdetail

import app.ui.eventstage.FightEventResultsModel
import parts.PartType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import app.mapper.Mapper

class EventDetailMapper : Mapper<MatchHolder, FightEventResultsModel>{
    override fun map(dataModel: MatchHolder): FightEventResultsModel = FightEventResultsModel(
        header = dataModel.isUnassigned,
        stageId = dataModel.stageId,
        streamsResults = mapOf(
            TeamSide.HOME to mapOf(
                PartType.MMA_FINAL_RESULT to dataModel.finalScore,
                PartType.CURRENT to dataModel.currentScore
            ),
        ),
        detailedResultData = FightEventResultsModel.DetailedResultData(
            isFinished = dataModel.isFinished,
            eventName = dataModel.eventName,
            title = dataModel.title,
            winnerSide = dataModel.winnerSide?.let {
                TeamSideMapper.toTeamSide(
                    it
                )
            })
    )
}
