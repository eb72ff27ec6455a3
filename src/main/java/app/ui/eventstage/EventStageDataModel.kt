/*
 * Pairs the base and common detail models read by the stage mapper.
 */
package app.ui.eventstage

import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel

data class EventStageDataModel(
    val baseModel: DetailBaseModel,
    val commonModel: DuelDetailCommonModel
)
