package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import resources.Icon2

/**
 * The leader's jerseys a participant wears, drawn in a row, each at the model's icon size.
 */
data class MatchJerseysComponentModel(
    val icons: List<Icon2>,
    val iconSize: Size,
) : EmptyConfigUIComponentModel {

    /**
     * Icon width and height in dp.
     */
    enum class Size(val width: Int, val height: Int) {
        MEDIUM(16, 16),
    }
}
