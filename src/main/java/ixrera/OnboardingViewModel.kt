/*
 * Receives onboarding screen events and forwards each one to the onboarding repository. Selections
 * become favourite updates keyed by participant, search results are added as search items, and
 * continuing triggers a favourites fetch. The state flow starts at State.Initial and is exposed
 * only as a Flow.
 */
package ixrera

import app.draw.OnboardingState
import eu.ralravik.multiplatform.data.favourites.MyFavorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ixrera.IxreRaViewModel.IxreRaEvent

internal class OnboardingViewModel(
    private val onboardingRepository: OnboardingState,
    private val viewModelScope: CoroutineScope
) : ViewModelContract {
    private val mutableState = MutableStateFlow<State>(State.Initial)
    override val state: Flow<State> = mutableState
    /**
     * Any event that is not a IxreRaEvent fails the cast and throws ClassCastException.
     */
    override fun sendEvent(event: Any) = handleViewEvent(event as IxreRaEvent)

    fun handleViewEvent(viewEvent: IxreRaEvent) {
        when (viewEvent) {
            is IxreRaEvent.Select -> onboardingRepository.setFavorite(
                MyFavorite.createParticipant(
                    viewEvent.participantId,
                    viewEvent.sportId,
                    viewEvent.isPlayerInTeam
                ),
                viewEvent.isSelected
            )

            is IxreRaEvent.Continue -> viewModelScope.launch {
                // Runs in the injected scope, so handleViewEvent returns before the fetch
                // finishes, and the fetch stops if that scope is cancelled.
                onboardingRepository.fetchFavorites()
            }

            is IxreRaEvent.SearchResult -> onboardingRepository.addSearchItem(
                viewEvent.searchResult
            )
        }
    }
}
