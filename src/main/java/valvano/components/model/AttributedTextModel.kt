/*
 * Holds a string with one text style and color, plus attributes defaulting to none.
 */
package valvano.components.model

import resources.BackgroundColor
import resources.TextColor

data class AttributedTextModel(
    val text: String,
    val textStyle: TextColor,
    val color: BackgroundColor,
    val attributes: List<Attribute> = emptyList(),
) {
    /**
     * Each attribute carries its own text, color and style.
     */
    data class Attribute(
        val text: String,
        val color: BackgroundColor,
        val textStyle: TextColor,
    )

    companion object
}
