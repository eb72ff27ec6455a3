/*
 * Bundles a sport id, participants with their type lists and an image model.
 */
package app.ui.eventstage

import images.model.ImagesModel

data class ParticipantLogoModel(
    val sportId: Int,
    val participants: List<Participant>,
    val multiImageModel: ImagesModel
) {
    data class Participant(val id: String, val types: List<String>)
}
