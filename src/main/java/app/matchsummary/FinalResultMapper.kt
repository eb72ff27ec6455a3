package app.matchsummary

import app.evlevan.format.EvleVanFormatter
import app.evlevan.format.ResultFormatter
import app.match.incidents.MatchSummaryUseCase
import app.ui.eventstage.FightEventResultsModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel
import sports.SummaryColumn

/**
 * Mapper for FinalResult components in MatchSummary.
 */
class FinalResultMapper(
    private val resultFormatter: ResultFormatter = EvleVanFormatter(isMatchSummary = true)
) : FighterColumnMapper {

    /**
     * The input must be a Pair of SummaryColumn and MatchSummaryModel, or the cast fails.
     */
    override fun map(dataModel: Any): Any {
        return dataModel.let {
            val dataModelTyped = dataModel as Pair<SummaryColumn, MatchSummaryUseCase.MatchSummaryModel>

            buildTable(dataModelTyped)
        }
    }

    private fun buildTable(dataModel: Pair<SummaryColumn, MatchSummaryUseCase.MatchSummaryModel>): MatchSummaryResultsTableComponentModel.RightRow {
        val (summaryColumn, matchSummaryModel) = dataModel

        val resultData = matchSummaryModel.run {
            val isFinishedWithoutWinner = matchSummaryModel.duelDetailCommonModel.isFinishedWithoutWinner

            val mmaSpecificSportModel = matchSummaryModel.duelDetailCommonModel
                .sportSpecific.mma

            val round = mmaSpecificSportModel?.round

            val fighterResultData = duelDetailCommonModel.results
            val isFinished = duelDetailCommonModel.isEventStageCompleted

            val homeParticipant = detailBaseModel.homeParticipant?.name
            val awayParticipant = detailBaseModel.awayParticipant?.name

            val winnerSide = duelDetailCommonModel.winner
            // The constructor takes away before home, which is the reverse of the usual order.
            val resultDataDetailed = FightEventResultsModel.DetailedResultData(isFinished, awayParticipant, homeParticipant, winnerSide)
            FightEventResultsModel(isFinishedWithoutWinner, round, fighterResultData, resultDataDetailed)
        }

        val result = resultFormatter.formatFightResult(resultData)

        return buildTable(summaryColumn, result)
    }

    /**
     * Text is shown only when the column's model is FinalResult; any other column gets an empty
     * cell of the same width.
     */
    private fun buildFinal(string: String, summaryColumn: SummaryColumn): SummaryResultsValueComponentModel {
        return if (summaryColumn.model == SummaryResultsValueComponentModel.FinalResult::class) {
            SummaryResultsValueComponentModel.FinalResult(
                result = string,
                width = summaryColumn.columnWidth,
                isEmphasized = true,
            )
        } else {
            SummaryResultsValueComponentModel.Empty(width = summaryColumn.columnWidth)
        }
    }

    private fun buildTable(sc: SummaryColumn, string: String): MatchSummaryResultsTableComponentModel.RightRow {
        // A fight result occupies the home cell only; the away cell is null.
        return MatchSummaryResultsTableComponentModel.RightRow(
            first = buildFinal(string, sc),
            second = null
        )
    }
}
