/*
 * Holds a user's search choices: a set of selected items plus a map flagging each MyFavorite as
 * selected or not. SearchSelectedItem can be built directly from a
 * SettingsAction.SearchResultModel, copying its fields one to one. Items are data classes kept in
 * a Set, so entries with all fields equal collapse into one.
 */
package app.search

import app.navigation6.SettingsAction
import eu.ralravik.multiplatform.data.favourites.MyFavorite
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class UserSelection(
    val searchSelection: Set<SearchSelectedItem>,
    val selectedParticipants: Map<MyFavorite, Boolean>,
) {
    data class SearchSelectedItem(
        val id: String,
        val name: String,
        val sportId: Int,
        val sportName: String,
        val image: MultiResolutionImage,
        val isPlayerInTeam: Boolean
    ) {
        constructor(configuration: SettingsAction.SearchResultModel): this(
            id =  configuration.participantId,
            name = configuration.participantName,
            sportId =  configuration.sportId,
            sportName = configuration.sportName,
            image = configuration.image,
            isPlayerInTeam = configuration.isPlayerInTeam
        )
    }
}
