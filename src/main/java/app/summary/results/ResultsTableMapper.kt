/*
 * Builds the match summary results table. The left content comes from one mapper. Then each header
 * column is dispatched, by the class of its model, to a column mapper that produces one right-hand
 * row. Every mapper sits behind Lazy, so only the ones a given match actually uses are ever
 * created. Each mapper receives a Pair holding just the slice of the match model it needs. Its
 * result is cast to a nullable RightRow, and null results are dropped.
 */
package app.summary.results

import app.match.incidents.MatchSummaryUseCase.MatchSummaryModel
import app.matchsummary.BestOfFrameColumnMapper
import app.matchsummary.BestOfFrameMapper
import app.matchsummary.CricketColumnMapper
import app.matchsummary.CricketMapper
import app.matchsummary.FinalResultMapper
import app.matchsummary.FighterColumnMapper
import app.matchsummary.RegularColumnMapper
import app.matchsummary.RegularMapper
import app.matchsummary.ResultsTableUseCase
import app.matchsummary.ServeMapper
import app.matchsummary.ServiceColumnMapper
import app.matchsummary.SummaryResultsTableMapper
import app.matchsummary.SummaryResultsTableRowMapper
import app.matchsummary.TiebreakColumnMapper
import config.SportConfig
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel

/**
 * Each default can be replaced through the constructor. The serve mapper is the only default that
 * takes the sport config.
 */
class ResultsTableMapper(
    val config: SportConfig,
    val leftContentUseCase: Lazy<ResultsTableUseCase> = lazy { SummaryResultsTableRowMapper() },
    val cricketColumnUseCase: Lazy<CricketColumnMapper> = lazy { CricketMapper() },
    val serviceColumnUseCase: Lazy<ServiceColumnMapper> = lazy { ServeMapper(config) },
    val tiebreakColumnUseCase: Lazy<TiebreakColumnMapper> = lazy { SummaryResultsTableMapper() },
    val bestOfFrameColumnUseCase: Lazy<BestOfFrameColumnMapper> = lazy { BestOfFrameMapper() },
    val fighterColumnUseCase: Lazy<FighterColumnMapper> = lazy { FinalResultMapper() },
    val regularColumnUseCase: Lazy<RegularColumnMapper> = lazy { RegularMapper() },
) : HeaderDataSource<MatchSummaryModel, MatchSummaryResultsTableComponentModel> {
    override fun map(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel {
        return toComponentModel(dataModel)
    }

    // The left content is cast to LeftContentModel, so the left mapper must return that type or
    // the cast throws.
    private fun toComponentModel(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel {
        return MatchSummaryResultsTableComponentModel(
            leftContentUseCase.value.map(dataModel) as MatchSummaryResultsTableComponentModel.LeftContentModel,
            buildColumns(dataModel)
        )
    }

    private fun buildColumns(dataModel: MatchSummaryModel): List<MatchSummaryResultsTableComponentModel.RightRow> {
        // With no header model, the table keeps its left content but has no right-hand rows.
        val headerModel = dataModel.headerModel ?: return emptyList()

        // mapNotNull removes Empty, Legend and unmatched columns, along with any column whose
        // mapper returns null. The row order follows the header column order.
        return headerModel
            .columns
            .mapNotNull { summaryColumn ->
                when (summaryColumn.model) {
                    // A Serve column ignores the column itself and maps the match's service side
                    // with the header's serviceInfo. Regular and FinalResult columns get the whole
                    // model. Tiebreak gets resultsModel, BestOfFrame gets only its frames, and
                    // Cricket gets the common duel detail.
                    SummaryResultsValueComponentModel.Serve::class -> serviceColumnUseCase.value.map(
                        dataModel.duelDetailCommonModel.service to headerModel.serviceInfo
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    SummaryResultsValueComponentModel.Regular::class -> regularColumnUseCase.value.map(
                        summaryColumn to dataModel
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    SummaryResultsValueComponentModel.Tiebreak::class -> tiebreakColumnUseCase.value.map(
                        summaryColumn to dataModel.resultsModel
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    SummaryResultsValueComponentModel.BestOfFrame::class -> bestOfFrameColumnUseCase.value.map(
                        summaryColumn to dataModel.resultsModel.frames
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    SummaryResultsValueComponentModel.FinalResult::class -> fighterColumnUseCase.value.map(
                        summaryColumn to dataModel
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    SummaryResultsValueComponentModel.Cricket::class -> cricketColumnUseCase.value.map(
                        summaryColumn to dataModel.duelDetailCommonModel
                    ) as MatchSummaryResultsTableComponentModel.RightRow?

                    // Empty and legend columns produce no column content
                    SummaryResultsValueComponentModel.Empty::class,
                    SummaryResultsValueComponentModel.Legend::class -> null

                    else -> null
                }
            }
    }
}
