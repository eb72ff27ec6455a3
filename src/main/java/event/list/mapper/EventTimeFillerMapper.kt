/*
 * Packs an event's stage id, its CURRENT home and away scores and a TimeModel into a
 * StageTimeModel. The time part is delegated to TimeFillerUseCase, which is a fresh default
 * instance unless one is injected.
 */
package event.list.mapper

import app.participant.EventModel
import app.participant.ScorePart
import app.stage.ui.StageTimeModel

class EventTimeFillerMapper(
    private val timeFillerUseCase: TimeFillerUseCase = TimeFillerUseCase(),
) {

    fun mapEventModel(eventModel: EventModel): StageTimeModel {
        return StageTimeModel(
            eventStageTypeId = eventModel.stageId,
            homeResult = eventModel.getPartScore(ScorePart.CURRENT),
            awayResult = eventModel.getGameScore(ScorePart.CURRENT),
            timeModel = timeFillerUseCase.mapEventModel(eventModel)
        )
    }
}
