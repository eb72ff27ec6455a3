package eu.ralravik.multiplatform.components.badges

import app.components.badges.BadgeSize
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A player or team rating on a badge. The colour is a hex RGB string chosen from the rating
 * scale; an AVERAGE rating is drawn differently from an EXACT one. Only a MEDIUM badge is drawn at
 * the medium size.
 */
data class BadgesRatingComponentModel(
    val text: String,
    val type: Type,
    val color: String,
    val hasIndicator: Boolean = false,
    val width: Float? = null,
    val size: BadgeSize = BadgeSize.LARGE,
) : EmptyConfigUIComponentModel {

    enum class Type {
        EXACT,
        AVERAGE,
    }
}
