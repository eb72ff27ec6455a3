/*
 * Scoped view model for a favourites onboarding screen. It combines cached participant
 * recommendations with the user's current selection and maps them to a ViewState. The primary
 * constructor takes factories: the state manager is built with the view model's coroutine scope,
 * and the view-state reducer is built with the injected Config. The secondary constructor supplies
 * OnboardingViewModel and FavouritesStateReducer. Events are forwarded to the state manager, and
 * its state flow feeds mapToViewState together with the combined data.
 */
package ixrera

import eu.ralravik.multiplatform.components.buttons.ButtonsAnchoredStackComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import data.load.LoadResult
import app.netstate.NetworkStateManager
import app.draw.OnboardingProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.recommendation.model.ParticipantRecommendationsModel
import app.search.UserSelection
import settings.Config
import store.StoreRequest
import app.viewmodel.ScopedViewModel
import viewstate.ViewStateProvider
import viewstate.copyResponse
import viewstate.mapToViewState

internal abstract class IxreRaViewModel(
    private val onboardingRepositoryProvider: OnboardingProvider,
    stateManagerFactory: (CoroutineScope) -> ViewModelContract,
    viewStateFactoryFactory: (Config) -> FavouritesStateProvider,
) : ScopedViewModel(), ViewStateProvider, KoinComponent {

    /**
     * In this default wiring, the state manager and the data stream both read the same
     * onboardingState from the provider.
     */
    constructor(onboardingRepositoryProvider: OnboardingProvider) : this(
        onboardingRepositoryProvider,
        { viewModelScope ->
            OnboardingViewModel(
                onboardingRepository = onboardingRepositoryProvider.onboardingState,
                viewModelScope = viewModelScope,
            )
        },
        { resources -> FavouritesStateReducer(resources) },
    )

    override val stateKey: String = "IxreRa"

    /**
     * Resolved from Koin on first access. That access happens during construction, when
     * viewStateFactory is initialised below.
     */
    private val resources: Config by inject()

    /**
     * Built with coroutineScope from ScopedViewModel, so the state manager's work is bound to that
     * scope.
     */
    private val stateManager: ViewModelContract = stateManagerFactory.invoke(coroutineScope)

    private val viewStateFactory: FavouritesStateProvider = viewStateFactoryFactory.invoke(resources)

    override fun handleEvent(event: Any) {
        // Any event that is not a IxreRaEvent fails here with a ClassCastException.
        handleEvent(event as IxreRaEvent)
    }

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<LoadResult<ViewState>> {
        val repository = onboardingRepositoryProvider.onboardingState
        // Emits cached onboarding data first; each new load result or selection change produces a
        // new combined value.
        // The repository's data source is untyped (Java); its values are the recommendations.
        return (repository.dataSource.stream(StoreRequest.Cached(Unit, false)) as Flow<LoadResult<ParticipantRecommendationsModel>>)
            .combine(
                flow = repository.contactSender,
                // Loaded data is paired with the current user selection; other results are passed on as they are
                transform = { loadResult, userSelection: UserSelection ->
                    if (loadResult is LoadResult.Data) {
                        // Keeps the original origin, so the paired value reports the same source
                        // as the loaded data.
                        LoadResult.Data(loadResult.value to userSelection, loadResult.origin)
                    } else {
                        // Any other result is re-typed to the pair type so the combined flow has
                        // one element type.
                        loadResult.copyResponse<Pair<ParticipantRecommendationsModel, UserSelection>>()
                    }
                }
            ).mapToViewState(stateManager.state, viewStateFactory)
    }

    /**
     * Events are only passed to the state manager. Screen updates come back through its state flow
     * in observeState.
     */
    fun handleEvent(event: IxreRaEvent) {
        stateManager.sendEvent(event)
    }

    /**
     * Screen state: navigation bar, list items, a two-button anchored stack, grid cell width and
     * selection counts.
     */
    internal data class ViewState(
        val navigationBarRegularComponentModel: NavigationBarRegularComponentModel,
        val items: List<Any>,
        val buttonsAnchoredStackComponentModel: ButtonsAnchoredStackComponentModel.Double,
        val gridCellWidth: Int,
        val configuration: Configuration,
    ) {
        /**
         * Counts of teams from search, of selected teams and of kept preselected teams, plus the
         * recommendation model name.
         */
        data class Configuration(
            val numberOfTeamsFromSearch: Int,
            val numberOfSelectedTeams: Int,
            val numberOfKeptPreselectedTeams: Int,
            val recommendationModel: String,
        )
    }

    /**
     * Events the screen sends: continue, a participant selection change with its sport and player
     * flag, and an item picked from search.
     */
    internal sealed class IxreRaEvent {
        data object Continue : IxreRaEvent()

        internal data class Select(
            val participantId: String, val sportId: Int, val isSelected: Boolean, val isPlayerInTeam: Boolean,
        ) : IxreRaEvent()
        internal data class SearchResult(val searchResult: UserSelection.SearchSelectedItem) : IxreRaEvent()
    }

    companion object
}
