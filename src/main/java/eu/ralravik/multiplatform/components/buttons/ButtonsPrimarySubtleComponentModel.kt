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

    /** The horizontal padding around the button's content, in dp, by its size. */
    val padding: Int get() = size.padding

    /** The button's width and content padding, in dp. */
    enum class Size(val width: Int, val padding: Int) {
        S(32, 8),
        M(40, 12),
        L(48, 16),
    }
}
