/*
 * Immutable participant subheader data that pairs a required flag image with a required country
 * name.
 */
package eu.ralravik.multiplatform.components.headers.participant.subheader

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class HeadersParticipantSubheaderComponentModel(
    val flagImage: ImageSource,
    val country: String,
) : EmptyConfigUIComponentModel
