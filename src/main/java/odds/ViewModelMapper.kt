/*
 * Converts detail models into OddsWidgetComponentConfiguration, copying the stage id and stage
 * type id from either model. Only the duel model supplies the winner outcome and start time; the
 * summary mapping sets both to null.
 */
package odds

import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import odds2.OddsWidgetComponentConfiguration

public object ViewModelMapper {

    public fun fromModel(model: DuelDetailCommonModel): OddsWidgetComponentConfiguration =
        OddsWidgetComponentConfiguration(
            eventStageId = model.eventStageId,
            eventStageTypeId = model.eventStageTypeId,
            oddsWinnerOutcome = model.oddsWinnerOutcome,
            startTime = model.startTime,
        )

    public fun fromSummaryModel(model: EvneDexDetailCommonModel): OddsWidgetComponentConfiguration =
        OddsWidgetComponentConfiguration(
            eventStageId = model.eventStageId,
            eventStageTypeId = model.eventStageTypeId,
            oddsWinnerOutcome = null,
            startTime = null,
        )
}
