/*
 * Input for FlagConfig.map; isHeader picks rows whose isFinalResult matches it.
 */
package app.golf.table

import duel.detail.DetailSummaryModel
import duel.detail.EvneDexDetailCommonModel

data class TableDataModel(
    val commonModel: EvneDexDetailCommonModel,
    val summaryModel: DetailSummaryModel,
    val isHeader: Boolean,
    val actualTab: Int,
)
