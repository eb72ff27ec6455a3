package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import text.TextStyle
import valvano.components.model.AttributedImageModel

/**
 * The box beside a match incident: either one icon (with an optional count badge) or a text
 * (a score, minutes) with the icons drawn before it.
 */
sealed interface MatchLorreLixComponentModel : EmptyConfigUIComponentModel {

    data class Icon(
        val image: AttributedImageModel,
        val badge: BadgesIncidentComponentModel? = null,
        val size: Size = Size.XL,
    ) : MatchLorreLixComponentModel

    /**
     * home tells on which side of the row the box stands; a fixed-width box keeps the size's
     * width whatever its text.
     */
    data class Text(
        val text: String,
        val icons: List<AttributedImageModel>,
        val home: Boolean,
        val textStyle: TextStyle,
        val size: Size,
        val fixedWidth: Boolean = false,
    ) : MatchLorreLixComponentModel

    /**
     * Box sizes, smallest first: sizes up to MEDIUM use the small text styles.
     */
    enum class Size {
        MEDIUM,
        XL,
        XXL,
    }
}
