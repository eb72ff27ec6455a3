package app.evreria

import valvano.components.model.AttributedTextModel

/**
 * One table cell: its attributed text, centred in a box of the given size in dp.
 */
data class TableValueComponentModel(
    val value: AttributedTextModel,
    val dimensions: Dimensions,
) {
    data class Dimensions(
        val width: Int,
        val height: Int,
    )
}
