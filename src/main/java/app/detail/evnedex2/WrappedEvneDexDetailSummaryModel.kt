/*
 * Holds a summary model together with a flag saying whether odds exist.
 */
package app.detail.evnedex2

import duel.detail.DetailSummaryModel

data class WrappedEvneDexDetailSummaryModel(
    val evneDexDetailSummaryModel: DetailSummaryModel,
    val hasOdds: Boolean
)
