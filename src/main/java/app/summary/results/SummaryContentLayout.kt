package app.summary.results

import viewstate.MarkerBase

interface SummaryContentLayout :MarkerBase {
    fun map(value: Any?): Any?

    /**
     * Left content defaults to empty so a layout can carry right-side items alone.
     */
    class SideBySideContent(
        val leftContent: List<SummaryResultsTableRowComponentModel> = emptyList(),
        val rightContent: List<SummaryResultsTableRowItem>,
    )
}
