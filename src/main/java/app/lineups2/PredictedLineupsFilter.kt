/*
 * Accepts a duel model only when its features include PREDICTED_LINEUPS but not LINEUPS.
 */
package app.lineups2

import duel.detail.DuelDetailCommonModel
import feature.ComponentFeature

class PredictedLineupsFilter : ModelFilter {
    override fun matches(model: DuelDetailCommonModel): Boolean {
        return model.features.contains(ComponentFeature.PREDICTED_LINEUPS) && !model.features.contains(ComponentFeature.LINEUPS)
    }
}
