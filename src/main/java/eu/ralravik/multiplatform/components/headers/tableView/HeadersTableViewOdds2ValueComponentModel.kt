package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One column title of an odds table header, with the kind of column it heads: an odds column, or a
 * text column of normal or large width.
 */
data class HeadersTableViewOdds2ValueComponentModel(
    val text: String,
    val type: ValueType,
) : EmptyConfigUIComponentModel {

    enum class ValueType {
        TEXT,
        ODDS,
        TEXT_LARGE,
    }
}
