package eu.ralravik.multiplatform.components.table

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The rank cell at the start of a table row. STANDINGS ranks may carry the colour of their
 * qualification zone (an RGB int); DISMISSED and LIVE ranks are drawn in their own styles, EMPTY draws nothing.
 */
data class TableOrderComponentModel(
    val text: String,
    val type: Type,
    val color: Int? = null,
) : EmptyConfigUIComponentModel {

    enum class Type {
        STANDINGS,
        GENERAL,
        LIVE,
        DISMISSED,
        EMPTY,
    }
}
