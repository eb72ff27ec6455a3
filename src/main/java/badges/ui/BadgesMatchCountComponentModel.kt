/*
 * Describes a count badge as styled number text plus a background colour, with a test tag taken
 * from the class name.
 */
package badges.ui

import app.config.AppConfigHolder
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import resources.BackgroundColor

data class BadgesMatchCountComponentModel(
    val number: AttributedTextModel,
    val backgroundColor: BackgroundColor
) : BaseTestModel() {

    override var tag: String = BadgesMatchCountComponentModel::class.simpleName.toString()

    /**
     * With highlight true the number gets the main title colour on podiumWinner. With false it
     * gets the disabled colour on podiumLoser.
     */
    constructor(number: String, highlight: Boolean) : this(
        number = AttributedTextModel(
            text = number,
            textStyle = AppConfigHolder.TYPOGRAPHY.badgeText,
            color = if (highlight) AppConfigHolder.COLOR.badgesMainTitle
            else AppConfigHolder.COLOR.badgesDisabledTitle
        ),
        backgroundColor = if (highlight) AppConfigHolder.COLOR.podiumWinner
        else AppConfigHolder.COLOR.podiumLoser
    )
}
