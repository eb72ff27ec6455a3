package eu.ralravik.multiplatform.components.buttons

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import odds2.OddsConfigurationModel

/**
 * A subtle primary button: its text (none for an icon-only button), optional icons before and after
 * it, its size, and the odds configuration a click opens.
 */
data class ButtonsPrimarySubtleComponentModel(
    val text: String?,
    val size: Size = Size.M,
    val leadingIcon: ImageSource? = null,
    val trailingIcon: ImageSource? = null,
    val isDisabled: Boolean = false,
    override val configuration: OddsConfigurationModel? = null,
) : UIComponentModel {

    enum class Size {
        S,
        M,
        L,
    }
}
