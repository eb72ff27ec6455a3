package renlalio

import duel.detail.DuelDetailCommonModel

/**
 * Decides from an event's common detail model whether a part of the event detail is shown.
 */
interface CommonModelCondition {
    /**
     * With [checkEventStage] the event's stage counts too; without it only the model's features
     * do.
     */
    fun matches(checkEventStage: Boolean, model: DuelDetailCommonModel): Boolean
}
