package footer

import resources.BackgroundColor
import valvano.components.model.AttributedTextModel

/**
 * A footer of explanatory text below a table, made of styled text runs on a background colour.
 */
data class DescriptionFooterModel(
    val textModels: List<AttributedTextModel>,
    val backgroundColor: BackgroundColor,
) {
    /** The footer's list item key: a list has one footer. */
    val key: String get() = "description_footer"
}
