/*
 * Bundles four load results, each with an unchecked payload type, into one response value.
 */
package app.detail.evnedex2

import data.load.LoadResult

data class EvneDexSummaryResponseModel(
    val baseModel: LoadResult<*>,
    val commonModel: LoadResult<*>,
    val summaryModel: LoadResult<*>,
    val hasPreMatchOdds: LoadResult<*>,
)
