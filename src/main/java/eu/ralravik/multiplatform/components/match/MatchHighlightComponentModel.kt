/*
 * Holds the data for one match highlight that opens by url, with optional time, participant and
 * incident details.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentCommentaryComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class MatchHighlightComponentModel(
    val url: String,
    val title: String,
    val subtitle: String,
    val image: ImageSource,
    val time: String?,
    val participantId: String?,
    val participantImage: AssetsBoundingBoxComponentModel?,
    val incidentResource: IncidentCommentaryComponentModel?,
    val playImage: Int,
) : EmptyConfigUIComponentModel {

    /**
     * The empty companion object gives a receiver for companion extension functions on this class;
     * it declares no members itself.
     */
    companion object;
}
