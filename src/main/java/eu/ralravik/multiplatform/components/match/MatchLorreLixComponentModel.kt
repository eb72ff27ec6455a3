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
     * Box sizes, smallest first: sizes up to MEDIUM use the small text styles. Each gives, in dp,
     * the box and its icon, the corner radius and where a count badge sits from the top start.
     */
    enum class Size(
        val boxSize: Int,
        val iconSize: Int,
        val cornerRadius: Int,
        val badgeOffsetX: Int,
        val badgeOffsetY: Int,
    ) {
        MEDIUM(20, 12, 4, 14, -4),
        XL(24, 16, 6, 18, -4),
        XXL(32, 20, 8, 26, -6),
    }
}
