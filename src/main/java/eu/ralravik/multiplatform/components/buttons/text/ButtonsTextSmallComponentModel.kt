package eu.ralravik.multiplatform.components.buttons.text

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A small text button, enabled or not, optionally with a dropdown mark or drawn inverted on dark
 * backgrounds.
 */
data class ButtonsTextSmallComponentModel(
    val text: String,
    val isEnabled: Boolean,
    val type: Type = Type.PRIMARY,
    val hasDropdown: Boolean = false,
    val isInverted: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
