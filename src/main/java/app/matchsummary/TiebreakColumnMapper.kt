package app.matchsummary

import duel.detail.FooterInfoData
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import sports.SummaryColumn

/**
 * Builds a score column of the summary results table, with its tiebreak sub-values, from a pair
 * of the column and both sides' results.
 */
interface TiebreakColumnMapper {
    fun map(dataModel: Pair<SummaryColumn, FooterInfoData.SideResults>): MatchSummaryResultsTableComponentModel.RightRow
}
