/*
 * Small alert banner pairing a label, which overrides a supertype property, with a trailing icon
 * image.
 */
package eu.ralravik.multiplatform.components.banners

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class BannersAlertSmallComponentModel(
    override val label: String,
    val trailingIcon: ImageSource,
) : EmptyConfigUIComponentModel
