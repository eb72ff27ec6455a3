/*
 * Holds the styled text and background colour for the live badge.
 */
package badges.ui

import app.config.AppConfigHolder
import valvano.components.model.AttributedTextModel
import resources.BackgroundColor

data class BadgesLiveComponentModel(
    val text: AttributedTextModel,
    val backgroundColor: BackgroundColor
) {

    /**
     * Wraps plain text in the badge text style and main title colour, with the podiumWinner
     * background.
     */
    constructor(text: String) : this(
        text = AttributedTextModel(
            text = text,
            textStyle = AppConfigHolder.TYPOGRAPHY.badgeText,
            color = AppConfigHolder.COLOR.badgesMainTitle
        ),
        backgroundColor = AppConfigHolder.COLOR.podiumWinner
    )
}
