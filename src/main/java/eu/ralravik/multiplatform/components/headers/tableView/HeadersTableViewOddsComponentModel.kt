/*
 * Pairs one left cell string with a list of untyped right cell values.
 */
package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersTableViewOddsComponentModel(
    val leftCell: String,
    val rightCells: List<Any>,
) : EmptyConfigUIComponentModel
