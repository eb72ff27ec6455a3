/*
 * Bundles broadcast info, optional stage info, and the betting-content switch.
 */
package app.duel.broadcast

import broadcast.BroadcastInfoModel

data class MatchStreamingModel(
    val broadcastInfoModel: BroadcastInfoModel,
    val stageInfo: BroadcastInfoModel?,
    val isBettingContentEnabled: Boolean
)
