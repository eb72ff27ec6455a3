package eu.ralravik.multiplatform.components.buttons

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * A subtle primary button: its text, optional icons before and after it, and its size.
 */
data class ButtonsPrimarySubtleComponentModel(
    val text: String,
    val size: Size = Size.M,
    val leadingIcon: ImageSource? = null,
    val trailingIcon: ImageSource? = null,
    val isDisabled: Boolean = false,
) : EmptyConfigUIComponentModel {

    enum class Size {
        S,
        M,
        L,
    }
}
