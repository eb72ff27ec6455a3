/*
 * Wraps a single AttributedImageModel as the incident of a commentary component model.
 */
package eu.ralravik.multiplatform.components.incident

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import valvano.components.model.AttributedImageModel

data class IncidentCommentaryComponentModel(
    val incident: AttributedImageModel,
) : EmptyConfigUIComponentModel
