package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Odds header holding columns typed as Any, plus a hasLogo flag.
 */
data class HeadersTableViewOdds2ComponentModel(
    val hasLogo: Boolean,
    val columns: List<Any>,
) : EmptyConfigUIComponentModel
