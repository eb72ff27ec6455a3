/*
 * Holds which match info indicators to show, as nullable image and text models built from the
 * current theme.
 */
package match

import config.Config
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import resources.BackgroundColor

data class MatchInfoComponentModel(
    val audioIcon: AttributedImageModel?,
    val previewText: AttributedTextModel?,
    private val previewBorderColor: BackgroundColor
) : BaseTestModel() {


    /**
     * Turns two flags into theme-styled models. A false flag leaves that field null, which makes
     * MatchInfoComponent skip the element.
     */
    constructor(
        audioIcon: Boolean,
        previewText: Boolean
    ) : this(
        audioIcon = if (audioIcon) AttributedImageModel(
            Config.theme.images().audio(),
            Config.theme.colors().factory()
        ) else null,
        previewText = if (previewText) AttributedTextModel(
            text = "PREVIEW",
            textStyle = Config.theme.fonts().tag(),
            color = Config.theme.colors().factory()
        ) else null,
        previewBorderColor = Config.theme.colors().background
    )

    /**
     * Built from the class name alone, so every instance has the same key whatever it shows.
     */
    override val key: String = MatchInfoComponentModel::class.simpleName.toString()
}
