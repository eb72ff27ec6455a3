package app.draw

import app.recommendation.model.ParticipantRecommendationsModel
import app.search.UserSelection
import eu.ralravik.multiplatform.data.favourites.MyFavorite
import kotlinx.coroutines.flow.StateFlow
import store.DataSource

/**
 * The user's choices on the onboarding screen: the recommended participants, what is selected,
 * and saving the selection as favourites.
 */
interface OnboardingState {
    val participantRecommendations: DataSource<Unit, ParticipantRecommendationsModel>

    val selectionState: StateFlow<UserSelection>

    fun setFavourite(myParticipant: MyFavorite, removed: Boolean)

    fun addSearchSelection(searchSelectedItem: UserSelection.SearchSelectedItem)

    suspend fun saveOnboardingSelections()
}
