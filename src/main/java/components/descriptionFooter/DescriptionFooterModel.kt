package components.descriptionFooter

import resources.BackgroundColor
import valvano.components.model.AttributedTextModel

/**
 * The footer under a stat list: its styled text lines on one background. The lazy list keys the
 * footer by its text.
 */
data class DescriptionFooterModel(
    val textModels: List<AttributedTextModel>,
    val backgroundColor: BackgroundColor,
) {
    val key: String get() = textModels.joinToString("") { it.text }
}
