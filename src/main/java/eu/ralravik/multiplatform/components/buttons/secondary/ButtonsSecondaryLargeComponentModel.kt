/*
 * Holds immutable state for a large secondary button, with the same fields and defaults as the
 * primary and brand-red models.
 */
package eu.ralravik.multiplatform.components.buttons.secondary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * It implements EmptyConfigUIComponentModel and declares no configuration property, unlike the
 * bookmaker model's OddsConfigurationModel.
 */
data class ButtonsSecondaryLargeComponentModel(
    val text: String?,
    val leadingIcon: ImageSource? = null,
    val trailingIcon: ImageSource? = null,
    val isDisabled: Boolean = false,
    val isLoading: Boolean = false,
) : EmptyConfigUIComponentModel
