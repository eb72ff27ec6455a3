/*
 * Limits a regular navigation bar to two variants, so an exhaustive when needs no else branch.
 */
package eu.ralravik.multiplatform.components.navigationBar

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import icons.Icon

/**
 * Data model for Navigation Bar Regular
 */
sealed class NavigationBarRegularComponentModel : EmptyConfigUIComponentModel {
    /**
     * navigationIcon defaults to null when it is left out.
     */
    data class TitleCentered(
        val title: String,
        val navigationIcon: Icon? = null,
    ) : NavigationBarRegularComponentModel()

    /**
     * Both logo and rightTitle may be null.
     */
    data class LogoLeft(
        val logo: ImageSource?,
        val rightTitle: String?
    ) : NavigationBarRegularComponentModel()
}
