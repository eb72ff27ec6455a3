package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesIncidentComponentModel
import valvano.components.model.AttributedImageModel

/**
 * The box beside an incident row: either one icon (with an optional count badge) or a text with
 * the icons that go with it. [Size] is the box's size, smallest first.
 */
sealed class MatchLorreLixComponentModel : EmptyConfigUIComponentModel {

    data class Icon(
        val image: AttributedImageModel,
        val badge: BadgesIncidentComponentModel? = null,
        val size: Size = Size.XL,
    ) : MatchLorreLixComponentModel()

    /**
     * [home] tells which side of the row the incident belongs to.
     */
    data class Text(
        val text: String,
        val icons: List<AttributedImageModel>,
        val home: Boolean,
        val size: Size = Size.XL,
    ) : MatchLorreLixComponentModel()

    enum class Size {
        MEDIUM,
        XL,
        XXL,
    }
}
