package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import layout.Alignment

/**
 * One value cell of a table row; width is in dp, 0 lets the cell take its content's width. Values are
 * centred in their cell unless an alignment is given.
 */
data class TableValueComponentModel @JvmOverloads constructor(
    val text: String,
    val width: Int = 0,
    val isHighlighted: Boolean = false,
    val type: Type = Type.PRIMARY,
    val alignment: Alignment = Alignment.CENTER,
) : EmptyConfigUIComponentModel, TableRowSectionComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        COMPACT,
        LIVE,
        EMPTY,
    }
}
