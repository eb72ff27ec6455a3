package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The text of an odd; hoverable odds react to presses.
 */
data class OddsTextValueComponentModel(
    val text: String,
    val isHoverable: Boolean,
    val type: Type = Type.DEFAULT,
) : EmptyConfigUIComponentModel {

    enum class Type {
        DEFAULT,
        LIVE,
        WIN,
    }
}
