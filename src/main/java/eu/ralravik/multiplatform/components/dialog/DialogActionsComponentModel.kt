package eu.ralravik.multiplatform.components.dialog

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The buttons of a dialog, side by side or stacked, with an optional divider above them.
 */
data class DialogActionsComponentModel(
    val actions: List<DialogActionComponentModel>,
    val type: Type = Type.HORIZONTAL,
    val showDivider: Boolean = true,
) : EmptyConfigUIComponentModel {

    enum class Type {
        HORIZONTAL,
        VERTICAL,
    }
}
