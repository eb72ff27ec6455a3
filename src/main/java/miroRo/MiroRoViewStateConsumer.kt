package miroRo

import androidx.activity.compose.LocalActivity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.netstate.NoOpPanelController
import app.onboarding.OnboardingRoute
import app.search.UserSelection
import app.viewstate.ViewStateConsumer
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider
import ixrera.IxreRaViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.compose.koinInject
import topbar.TopBarViewModel

/**
 * The onboarding teams picker bound to its view model: MiroRoScreen draws the picker's state, the
 * picker's navigation bar goes to the activity's action bar, a card tap toggles the card's
 * selection in the picker (the card reports its current state, which the repository's setFavorite
 * takes as removed), and skip and continue report the picker's configuration. Continue, and the
 * continue action of the activity's top bar (TopBarViewModel), reach the picker as its continue
 * event, which saves the picks.
 */
@Composable
internal fun MiroRoViewStateConsumer(
    onSkipClicked: (IxreRaViewStateProvider.ViewState.Configuration) -> Unit,
    onNextClicked: (IxreRaViewStateProvider.ViewState.Configuration) -> Unit,
    onFindTeamClicked: () -> Unit,
    navController: NavHostController,
    updateActionBar: (NavigationBarRegularComponentModel?) -> Unit,
    viewModel: IxreRaViewModel = koinInject(),
    topBarViewModel: TopBarViewModel = viewModel(LocalActivity.current as ComponentActivity),
) {
    LaunchedEffect(viewModel) {
        topBarViewModel.events.collect {
            viewModel.handleEvent(IxreRaViewModel.IxreRaEvent.Continue)
        }
    }
    LaunchedEffect(viewModel) {
        // A team picked in the search comes back in this entry's saved state (OnboardingNavGraph's
        // selectSearchResult), taken once.
        val picked = navController.getBackStackEntry(OnboardingRoute.MiroRo.route).savedStateHandle
        picked.getStateFlow<String?>("participant-id", null).filterNotNull().collect { id ->
            picked["participant-id"] = null
            viewModel.handleEvent(IxreRaViewModel.IxreRaEvent.SearchResult(UserSelection.SearchSelectedItem(id,
                picked["participant-name"]!!, picked["sport-id"]!!, picked["sport-name"]!!, picked["image"]!!, picked["is-player-in-team"]!!)))
        }
    }
    ViewStateConsumer<IxreRaViewModel.ViewState>(
        NoOpPanelController.INSTANCE,
        viewModel,
        { _, _ -> },
        { state, _ ->
            MiroRoScreen(
                state = state,
                onSkipClicked = { onSkipClicked(state.configuration.forProvider()) },
                onContinueClicked = { viewModel.handleEvent(IxreRaViewModel.IxreRaEvent.Continue); onNextClicked(state.configuration.forProvider()) },
                itemClick = { participantId: String, sportId: Int, isSelected: Boolean, isTeam: Boolean ->
                    viewModel.handleEvent(IxreRaViewModel.IxreRaEvent.Select(participantId, sportId, isSelected, isTeam))
                },
                searchClick = onFindTeamClicked,
                setActionBarComponent = { _: Any? -> updateActionBar(state.navigationBarRegularComponentModel) },
            )
        },
    )
}

/** The same counts under the type the onboarding actions take. */
private fun IxreRaViewModel.ViewState.Configuration.forProvider() =
    IxreRaViewStateProvider.ViewState.Configuration(
        numberOfTeamsFromSearch,
        numberOfSelectedTeams,
        numberOfKeptPreselectedTeams,
        recommendationModel,
    )
