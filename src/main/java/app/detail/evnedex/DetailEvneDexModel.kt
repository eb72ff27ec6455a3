/*
 * Bundles the base, common and summary models with an odds flag and an optional stage id that
 * defaults to null.
 */
package app.detail.evnedex

import duel.detail.DetailBaseModel
import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel

data class DetailEvneDexModel(
    val baseModel: DetailBaseModel,
    val commonModel: EvneDexDetailCommonModel,
    val summaryModel: DetailSummaryModel,
    val hasOdds: Boolean = false,
    val stageId: String? = null
)
