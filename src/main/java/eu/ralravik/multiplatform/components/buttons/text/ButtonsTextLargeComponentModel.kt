package eu.ralravik.multiplatform.components.buttons.text

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A large text button, optionally with a dropdown mark, a left icon, drawn inverted, or not clickable.
 */
data class ButtonsTextLargeComponentModel(
    val text: String,
    val type: Type = Type.PRIMARY,
    val hasDropdown: Boolean = false,
    val isInverted: Boolean = false,
    val isClickable: Boolean = true,
    val showLeftIcon: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class Type {
        PRIMARY,
        SECONDARY,
    }
}
