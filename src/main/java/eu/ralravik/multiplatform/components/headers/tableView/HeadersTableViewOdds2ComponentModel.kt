package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Odds header: its column titles, after a spacer when withSpacer (the odds rows below show a logo).
 */
data class HeadersTableViewOdds2ComponentModel(
    val withSpacer: Boolean,
    val values: List<HeadersTableViewOdds2ValueComponentModel>,
) : EmptyConfigUIComponentModel
