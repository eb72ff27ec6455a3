/*
 * Groups one commentary entry for the UI: the incident participants, a title model and an optional
 * image, all carried as one component model.
 */
package eu.ralravik.multiplatform.components.match.commentary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentParticipantsMatchComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * The image is nullable, so anything drawing this model must cope with it being absent.
 */
data class QuanoLinRegularComponentModel(
    val incidents: IncidentParticipantsMatchComponentModel,
    val title: QuanoLinTitleComponentModel,
    val image: ImageSource?,
) : EmptyConfigUIComponentModel
