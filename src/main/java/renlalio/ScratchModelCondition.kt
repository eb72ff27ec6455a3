/*
 * Accepts a common duel model only if it has the scratch feature and, when asked, a finished event
 * stage.
 */
package renlalio

import duel.detail.DuelDetailCommonModel
import feature.ComponentFeature
import app.sport.status.EventStageType

internal class ScratchModelCondition : CommonModelCondition {
    override fun matches(checkEventStage: Boolean, model: DuelDetailCommonModel): Boolean {
        // With checkEventStage false, the stage check is skipped.
        return model.features.contains(ComponentFeature.SCRATCH) &&
                (!checkEventStage || EventStageType.isFinished(model.eventStageTypeId))
    }
}
