package odds

import duel.detail.DuelDetailCommonModel
import duel.detail.EvneDexDetailCommonModel
import odds2.OddsWidgetComponentConfiguration

public object ViewModelMapper {

    /**
     * Duel events carry outcome and start time, so odds links can target a match outcome.
     */
    public fun fromModel(model: DuelDetailCommonModel): OddsWidgetComponentConfiguration =
        OddsWidgetComponentConfiguration(
            stageId = model.eventStageId,
            stageTypeId = model.eventStageTypeId,
            outcome = model.oddsWinnerOutcome,
            startTime = model.startTime,
        )

    /**
     * Summary events pass null outcome and start time, which makes the uri source build the short
     * link without match details.
     */
    public fun fromSummaryModel(model: EvneDexDetailCommonModel): OddsWidgetComponentConfiguration =
        OddsWidgetComponentConfiguration(
            stageId = model.eventStageId,
            stageTypeId = model.eventStageTypeId,
            outcome = null,
            startTime = null,
        )
}
