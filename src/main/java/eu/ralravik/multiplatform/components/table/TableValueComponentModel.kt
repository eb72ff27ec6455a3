package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One value cell of a table row; width is in dp, null lets the cell take its content's width.
 */
data class TableValueComponentModel(
    val text: String,
    val type: Type = Type.PRIMARY,
    val isHighlighted: Boolean = false,
    val width: Int? = null,
) : EmptyConfigUIComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
        COMPACT,
        LIVE,
        EMPTY,
    }
}
