package eu.ralravik.multiplatform.components.actions

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Arrow that pages to the previous or next item.
 */
data class ActionsPagingComponentModel(
    val direction: Direction,
) : EmptyConfigUIComponentModel {

    enum class Direction {
        PREVIOUS,
        NEXT,
    }
}
