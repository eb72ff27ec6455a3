package app.matchsummary

import app.match.incidents.MatchSummaryUseCase.MatchSummaryModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel

/**
 * Builds the participants' side of the summary results table: the rows' names before the columns.
 */
interface ResultsTableUseCase {
    fun map(dataModel: MatchSummaryModel): MatchSummaryResultsTableComponentModel.LeftContentModel
}
