/*
 * Groups a results table with an optional table header, separator and footer, of which only the
 * table content is required.
 */
package eu.ralravik.multiplatform.components.summary.results

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel
import eu.ralravik.multiplatform.components.match.summary.MatchSummaryResultsTableComponentModel

/**
 * Header, separator and footer may each be null independently, so a renderer has to check each one
 * on its own.
 */
data class MatchSummaryResultsComponentModel(
    val header: HeadersTableViewComponentModel?,
    val content: MatchSummaryResultsTableComponentModel,
    val separator: DividersSeparatorComponentModel?,
    val footer: SummaryResultsFooterComponentModel?
) : EmptyConfigUIComponentModel
