/*
 * Plain immutable data for recommended participants, where each entry carries its sport, image and
 * flags, alongside a dataModel string.
 */
package app.recommendation.model

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class ParticipantRecommendationsModel(
    val entries: List<Entry>,
    val dataModel: String,
) {
    data class Entry(
        val id: String,
        val name: String,
        val sportId: Int,
        val sportName: String,
        val isPreselected: Boolean,
        val image: MultiResolutionImage,
        val isPlayerInTeam: Boolean,
    )
}
