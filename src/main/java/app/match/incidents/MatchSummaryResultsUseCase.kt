/*
 * Builds the match summary results block from a MatchSummaryModel by running three mappers, one
 * each for the header, the results table and the footer. Their outputs are combined in that order.
 * Any mapper can be replaced through the constructor, and the default table mapper is built with
 * the same SportConfig.
 */
package app.match.incidents

import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.summary.results.MatchSummaryResultsComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsFooterComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import app.summary.results.HeaderDataSource
import app.summary.results.HeaderItemSource
import app.summary.results.HeadersTableMapper
import app.summary.results.ResultsTableMapper
import app.summary.results.SummaryContentLayout
import app.summary.results.FooterMapper
import divider.DividerStyle
import config.SportConfig

class MatchSummaryResultsUseCase(
    private val config: SportConfig,
    private val headerUseCase: SummaryContentLayout = HeadersTableMapper(),
    private val contentUseCase: HeaderDataSource<MatchSummaryUseCase.MatchSummaryModel, MatchSummaryResultsTableComponentModel> = ResultsTableMapper(config),
    private val footerUseCase: HeaderItemSource<MatchSummaryUseCase.MatchSummaryModel, SummaryResultsFooterComponentModel?> = FooterMapper(),
) : MatchSummaryUseCase {

    override fun map(dataModel: MatchSummaryUseCase.MatchSummaryModel): MatchSummaryResultsComponentModel {
        val footer = footerUseCase.map(dataModel)
        // When the model has no header data, the header values are null and that null is handed to
        // the mapper. Its result is cast to the nullable table-header type.
        val layout = headerUseCase.map(dataModel.headerModel?.headerValues) as HeadersTableViewComponentModel?
        val content = contentUseCase.map(dataModel)

        // The primary no-padding divider is added only when the footer mapper returns a value, so
        // a null footer leaves both the divider slot and the footer slot null.
        return MatchSummaryResultsComponentModel(
            layout,
            content,
            if (footer != null) DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING) else null,
            footer,
        )
    }
}
