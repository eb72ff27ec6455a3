/*
 * Turns one summary column and both sides' results into the right-hand row of the results table.
 * For each side, the column's primary and secondary result-type keys are looked up in that side's
 * map. A Tiebreak cell is made when the primary value exists, and an Empty cell otherwise. Both
 * kinds of cell carry the column's width.
 */
package app.matchsummary

import duel.detail.FooterInfoData
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import sports.SummaryColumn

class SummaryResultsTableMapper
    : TiebreakColumnMapper {
    override fun map(dataModel: Pair<SummaryColumn, FooterInfoData.SideResults>): MatchSummaryResultsTableComponentModel.RightRow {
        return toTableModel(dataModel)
    }

    private fun toTableModel(dataModel: Pair<SummaryColumn, FooterInfoData.SideResults>): MatchSummaryResultsTableComponentModel.RightRow {
        val (col, res) = dataModel
        // A side missing from bySide gives null here, so both of its lookups are null and its cell
        // is Empty.
        val homeValue = res.bySide[TeamSide.HOME]
        val awayValue = res.bySide[TeamSide.AWAY]

        return MatchSummaryResultsTableComponentModel.RightRow(
            toValueModel(
                homeValue?.get(col.resultType),
                homeValue?.get(col.secondaryResultType),
                col,
            ),
            toValueModel(
                awayValue?.get(col.resultType),
                awayValue?.get(col.secondaryResultType),
                col,
            ),
        )
    }

    private fun toValueModel(
        resultType: String?,
        subResultType: String?,
        col: SummaryColumn
    ): SummaryResultsValueComponentModel {
        // Only the primary value picks the cell type; a present primary with a null secondary
        // still yields Tiebreak.
        return when {
            resultType != null -> SummaryResultsValueComponentModel.Tiebreak(
                resultType,
                subResultType,
                col.columnWidth
            )

            else -> SummaryResultsValueComponentModel.Empty(col.columnWidth)
        }
    }
}
