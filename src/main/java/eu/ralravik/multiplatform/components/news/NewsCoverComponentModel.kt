/*
 * Pairs an ImageSource with a NewsOverlayComponentModel, so one immutable value carries both the
 * picture and its overlay text.
 */
package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class NewsCoverComponentModel(
    val image: ImageSource,
    val overlayModel: NewsOverlayComponentModel
): EmptyConfigUIComponentModel
