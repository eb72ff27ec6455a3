/*
 * Builds a home and away row of regular score cells for one column. It picks the sides, swapped
 * when the header is reversed, merges each side's part results with that side's extra team values,
 * and looks up the column's resultType in each merged map. A found value becomes a Regular cell
 * styled by the column's valueMapper for the finished state; a missing value or missing side
 * becomes Empty at the column width.
 */
package app.matchsummary

import app.match.incidents.MatchSummaryUseCase
import app.sport.status.EventStageType
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import parts.PartType
import sports.SummaryColumn

/**
 * Mapper for regular score columns in MatchSummary.
 */
class RegularMapper : RegularColumnMapper {

    override fun map(dataModel: Any): Any {
        return dataModel.let {
            val dataModelTyped = dataModel as Pair<SummaryColumn, MatchSummaryUseCase.MatchSummaryModel>

            buildTable(dataModelTyped)
        }
    }

    private fun buildTable(dataModel: Pair<SummaryColumn, MatchSummaryUseCase.MatchSummaryModel>): MatchSummaryResultsTableComponentModel.RightRow {
        val (summaryColumn, matchSummaryModel) = dataModel

        val isStageFinished = EventStageType.isFinished(matchSummaryModel.duelDetailCommonModel.eventStageTypeId)

        // A null header model counts as not reversed.
        val reversedSides = matchSummaryModel.headerModel?.isReversed == true
        val homeSide = if (reversedSides) TeamSide.AWAY else TeamSide.HOME
        val awaySide = if (reversedSides) TeamSide.HOME else TeamSide.AWAY
        // On a key clash the team value overrides the part result: results {A="2"} plus teamValues
        // {A="3", B="1"} give {A="3", B="1"}; a side absent from results yields null even if it
        // has team values.
        val homeResults: Map<PartType, String?>? = matchSummaryModel.duelDetailCommonModel.results[homeSide]?.let { regResults ->
            regResults + matchSummaryModel.resultsModel.teamValues[homeSide].orEmpty()
        }
        val awayResults: Map<PartType, String?>? = matchSummaryModel.duelDetailCommonModel.results[awaySide]?.let { regResults ->
            regResults + matchSummaryModel.resultsModel.teamValues[awaySide].orEmpty()
        }

        return MatchSummaryResultsTableComponentModel.RightRow(
            first = buildRegular(homeResults?.get(summaryColumn.resultType), summaryColumn, isStageFinished),
            second = buildRegular(awayResults?.get(summaryColumn.resultType), summaryColumn, isStageFinished)
        )
    }

    private fun buildRegular(
        value: String?,
        summaryColumn: SummaryColumn,
        isStageFinished: Boolean
    ): SummaryResultsValueComponentModel {
        // A null value, including a null stored in the merged map, gives Empty; an empty string
        // still gives a Regular cell.
        return if (value != null) {
            // The style depends on the column and on whether the event stage is finished.
            val mapper = summaryColumn.valueMapper(isStageFinished) as SummaryResultsValueComponentModel.Regular.Style
            SummaryResultsValueComponentModel.Regular(
                value = value,
                width = summaryColumn.columnWidth,
                emphasis = mapper,
                isHighlighted = summaryColumn.isEmphasized
            )
        } else {
            SummaryResultsValueComponentModel.Empty(summaryColumn.columnWidth)
        }
    }
}
