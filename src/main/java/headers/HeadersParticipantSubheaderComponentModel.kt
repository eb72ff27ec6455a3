/*
 * Holds a flag image and a styled country label for the subheader. The secondary constructor wraps
 * a plain string in the app-wide subtitle style and text colour.
 */
package headers

import app.config.AppConfigHolder
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import valvano.components.model.ImageContent

data class HeadersParticipantSubheaderComponentModel(
    val flagImage: ImageContent,
    val country: AttributedTextModel,
) : BaseTestModel() {

    var className = HeadersParticipantSubheaderComponentModel::class.simpleName.toString()

    constructor(flagImage: ImageContent, country: String) : this(
        flagImage,
        AttributedTextModel(
            text = country,
            textStyle = AppConfigHolder.TYPOGRAPHY.subtitleStyle,
            color = AppConfigHolder.colorConfig.text
        )
    )
}
