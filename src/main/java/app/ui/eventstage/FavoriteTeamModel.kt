/*
 * Immutable value holding one participant's sport, doubles flag, identity, display name and
 * network image.
 */
package app.ui.eventstage

import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class FavoriteTeamModel(
    val sportId: Int,
    val isDoubles: Boolean,
    val participantId: String,
    val participantName: String,
    val image: ImageSource.Network
)
