package eu.ralravik.multiplatform.components.buttons.text

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A small text button, optionally with a dropdown mark, drawn inverted on dark backgrounds, or disabled.
 */
data class ButtonsTextSmallComponentModel(
    val text: String,
    val type: Type = Type.PRIMARY,
    val hasDropdown: Boolean = false,
    val isInverted: Boolean = false,
    val isEnabled: Boolean = true,
) : EmptyConfigUIComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
