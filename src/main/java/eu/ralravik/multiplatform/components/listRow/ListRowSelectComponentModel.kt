package eu.ralravik.multiplatform.components.listRow

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * A selectable list row. The configuration is what the row hands on when it is picked.
 */
data class ListRowSelectComponentModel(
    val leftContent: ListRowLeftContentComponentModel,
    val rightContent: ListRowRightContentComponentModel? = null,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    override val configuration: Any? = null,
    val dimensions: Dimensions = Dimensions.REGULAR,
) : UIComponentModel {

    /**
     * Vertical padding of the row in dp.
     */
    enum class Dimensions(val verticalPadding: Int) {
        COMPACT(2),
        REGULAR(6),
    }
}
