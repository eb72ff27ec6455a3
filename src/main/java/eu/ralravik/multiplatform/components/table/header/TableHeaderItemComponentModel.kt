/*
 * Immutable data holder for one table header cell: its text, width rule, alignment and side
 * padding, which defaults to 0.
 */
package eu.ralravik.multiplatform.components.table.header

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import layout.Alignment

data class TableHeaderItemComponentModel(
    val value: String,
    val width: Width,
    val alignment: Alignment,
    val valueSidePadding: Int = 0

) : EmptyConfigUIComponentModel {

    /**
     * Width is sealed, so a when over it can cover Fill, Fixed and WrapContent with no else
     * branch.
     */
    sealed interface Width {

        data object Fill : Width

        data class Fixed(val value: Int) : Width

        data object WrapContent : Width

    }

    companion object

}
