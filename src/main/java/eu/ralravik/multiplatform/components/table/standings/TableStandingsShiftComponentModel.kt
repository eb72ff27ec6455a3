/*
 * Holds a standings shift as an arrow, a text value and a positive flag.
 */
package eu.ralravik.multiplatform.components.table.standings

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import arrows.Arrow

data class TableStandingsShiftComponentModel(
    val arrow: Arrow,
    val value: String,
    val positive: Boolean,
) : EmptyConfigUIComponentModel
