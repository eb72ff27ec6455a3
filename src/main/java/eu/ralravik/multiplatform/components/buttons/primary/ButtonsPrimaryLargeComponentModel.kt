/*
 * Holds immutable state for a large primary button, with optional leading and trailing icons and
 * disabled or loading flags.
 */
package eu.ralravik.multiplatform.components.buttons.primary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * Being a data class, it gains copy, so a caller can flip isLoading from false to true and keep
 * every other value.
 */
data class ButtonsPrimaryLargeComponentModel(
    val text: String?,
    val leadingIcon: ImageSource? = null,
    val trailingIcon: ImageSource? = null,
    val isDisabled: Boolean = false,
    val isLoading: Boolean = false,
) : EmptyConfigUIComponentModel
