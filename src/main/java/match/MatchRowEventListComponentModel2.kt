/*
 * Holds the data for one match row in an event list, with a convenience constructor that picks the
 * row background from a winner flag.
 */
package match

import resources.BackgroundColor
import app.config.AppConfigHolder
import padding.PaddingStyle
import valvano.components.model.BaseTestModel

/**
 * visualId is mutable, unlike the other properties.
 */
data class MatchRowEventListComponentModel2(
    var visualId: String,
    val eventId: String,
    val leftContent: MatchLeftContentModel,
    val participantStack: FlexibleType,
    val rightStack: MatchStage,
    val backgroundColor: BackgroundColor,
    val separator: PaddingStyle,
) : BaseTestModel() {

    /**
     * Winners get the theme's highlighted background and all other rows the default one, while the
     * separator is always PRIMARY_NO_PADDING.
     */
    constructor(
        visualId: String,
        eventId: String,
        leftContent: MatchLeftContentModel,
        participantStack: FlexibleType,
        rightStack: MatchStage,
        isWinner: Boolean
    ) : this(
        visualId = visualId,
        eventId = eventId,
        leftContent = leftContent,
        participantStack = participantStack,
        rightStack = rightStack,
        backgroundColor = if (isWinner) {
            AppConfigHolder.theme().highlightedBackground()
        } else {
            AppConfigHolder.theme().defaultBackground()
        },
        separator = PaddingStyle(variant = PaddingStyle.Variant.PRIMARY_NO_PADDING)
    )
}
