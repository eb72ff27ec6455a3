package match

import config.Config
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

/**
 * The stage text of a match row: a live stage (one or two lines, each optionally followed by the
 * blinking time indicator), or a primary, secondary or additional stage name. The String
 * constructors style the text from the theme when the model is built.
 */
sealed class JalneRenTextModel : BaseTestModel() {

    data class Live(
        val firstText: Text,
        val secondText: Text?
    ) : JalneRenTextModel() {

        /**
         * One live line; timeIndicator is the blinking mark drawn after it, null when it has none.
         */
        data class Text(
            val text: AttributedTextModel,
            val timeIndicator: AttributedTextModel?
        ) {
            constructor(text: String, hasTimeIndicator: Boolean) : this(
                stageText(text, live = true),
                if (hasTimeIndicator) stageText("'", live = true) else null
            )
        }
    }

    data class Primary(val text: AttributedTextModel) : JalneRenTextModel() {
        constructor(text: String) : this(stageText(text, live = false))
    }

    data class Secondary(val text: AttributedTextModel) : JalneRenTextModel() {
        constructor(text: String) : this(stageText(text, live = false))
    }

    data class Additional(val text: AttributedTextModel) : JalneRenTextModel() {
        constructor(text: String) : this(stageText(text, live = false))
    }
}

/**
 * Live stage texts take the scoring colour, the others the dimmed one.
 */
private fun stageText(text: String, live: Boolean): AttributedTextModel = AttributedTextModel(
    text,
    Config.theme.fonts().date(),
    if (live) Config.theme.colors().scoring() else Config.theme.colors().dimmed()
)
