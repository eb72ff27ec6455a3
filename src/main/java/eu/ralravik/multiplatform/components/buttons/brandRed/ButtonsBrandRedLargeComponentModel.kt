/*
 * Holds immutable state for a large brand-red button, built only from text when the optional icons
 * and flags keep their defaults.
 */
package eu.ralravik.multiplatform.components.buttons.brandRed

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * The text has no default, so callers must pass it, even as null; icons default to null and both
 * flags to false.
 */
data class ButtonsBrandRedLargeComponentModel(
    val text: String?,
    val leadingIcon: ImageSource? = null,
    val trailingIcon: ImageSource? = null,
    val isDisabled: Boolean = false,
    val isLoading: Boolean = false,
) : EmptyConfigUIComponentModel
