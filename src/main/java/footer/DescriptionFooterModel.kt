package footer

import resources.BackgroundColor
import valvano.components.model.AttributedTextModel

/**
 * A footer of explanatory text below a table, made of styled text runs on a background colour.
 */
data class DescriptionFooterModel(
    val textModels: List<AttributedTextModel>,
    val backgroundColor: BackgroundColor,
)
