package eu.ralravik.multiplatform.components.buttons.text

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A large text button, optionally with a dropdown mark, drawn inverted, or not clickable.
 */
data class ButtonsTextLargeComponentModel(
    val text: String,
    val type: Type = Type.PRIMARY,
    val hasDropdown: Boolean = false,
    val isInverted: Boolean = false,
    val isClickable: Boolean = true,
) : EmptyConfigUIComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
