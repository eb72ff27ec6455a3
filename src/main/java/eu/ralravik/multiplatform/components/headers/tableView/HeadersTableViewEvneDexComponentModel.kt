/*
 * Carries untyped header values. Horizontal padding and scrolling both stay off unless a caller
 * sets them to true.
 */
package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersTableViewEvneDexComponentModel(
    val values: List<Any>,
    val hasHorizontalPadding: Boolean = false,
    val scrollable: Boolean = false,
) : EmptyConfigUIComponentModel
