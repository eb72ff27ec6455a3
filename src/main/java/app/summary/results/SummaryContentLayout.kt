package app.summary.results

import viewstate.MarkerBase

internal interface SummaryContentLayout :MarkerBase {
    /**
     * Left content defaults to empty so a layout can carry right-side items alone.
     */
    class SideBySideContent(
        val leftContent: List<SummaryResultsTableRowComponentModel> = emptyList(),
        val rightContent: List<SummaryResultsTableRowItem>,
    )
}
