/*
 * Builds the onboarding navigation host, which opens on the picker screen and also holds a search
 * screen and the screens added by addTouPpScreen. The picker can open search. A chosen result
 * travels back through the shared NavHostController: it is written into the picker's back-stack
 * saved state before search pops. Screen callbacks either navigate or pop on that controller, or
 * pass through to the caller's lambdas. The action-bar setters are handed down so each screen can
 * set its own bar.
 */
package app.onboarding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.analytics2.AnalyticsLogger
import app.config.AppConfig
import app.navigation6.SettingsAction.SearchResultModel
import app.search.screen.SearchScreen
import app.text.links.TaggedTextBuilder
import login.LoginDestination
import login3.LoginFlowViewModel
import app.user3.TermsStatus
import login.TouPpNavigation.Companion.addTouPpScreen
import miroRo.MiroRoViewStateConsumer
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarRegularComponentModel
import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider.ViewState as MiroRoViewState

@Composable
fun OnboardingNavGraph(
  navHostController: NavHostController,
  onSkipClicked: (parameters: MiroRoViewState.Configuration) -> Unit,
  onContinueClicked: (parameters: MiroRoViewState.Configuration) -> Unit,
  onClose: () -> Unit,
  onLoginSkip: () -> Unit,
  onSearchClicked: () -> Unit,
  setActionBarComponent: (component: NavigationBarRegularComponentModel?) -> Unit,
  setActionBarTitle: (title: String?) -> Unit,
  config: AppConfig,
  analytics: AnalyticsLogger,
  resourceTextAnnotator: TaggedTextBuilder,
  onRequireTouPpApproval: (TermsStatus, LoginFlowViewModel) -> Unit,
) {
  NavHost(
    navController = navHostController,
    startDestination = OnboardingRoute.MiroRo.route,
    modifier = Modifier.fillMaxSize(),
  ) {
    composable(route = OnboardingRoute.MiroRo.route) {
      // remember keeps one lambda instance for this destination's composition, so the consumer
      // does not get a new callback on each recomposition. The lambda reports the search click to
      // the caller before navigating to search.
      val onFindTeamClicked = remember {
        {
          onSearchClicked()
          navHostController.navigate(OnboardingRoute.Search.route)
        }
      }
      // Next navigates to the login home route first and only then passes the chosen configuration
      // to onContinueClicked, while skip goes straight to the caller without navigating.
      MiroRoViewStateConsumer(
        onSkipClicked = onSkipClicked,
        onNextClicked = { configuration ->
          navHostController.navigate(LoginDestination.Home.route)
          onContinueClicked(configuration)
        },
        onFindTeamClicked = onFindTeamClicked,
        navController = navHostController,
        updateActionBar = setActionBarComponent
      )
    }

    composable(route = OnboardingRoute.Search.route) {
      // Finishing a selection stores the result on the entry below and then pops back to it, while
      // closing pops without storing anything.
      SearchScreen(
        onFinishSelection = { searchResultModel ->
          selectSearchResult(navHostController, searchResultModel)
          navHostController.popBackStack()
        },
        onClose = { navHostController.popBackStack() },
        setActionBarComponent,
        modifier = Modifier.fillMaxSize(),
      )
    }

    // Called inside the graph builder with the literal "ONBOARDING" tag; its close action wraps
    // onClose and its back action pops the stack.
    addTouPpScreen(
      config,
      analytics,
      resourceTextAnnotator,
      navHostController,
      "ONBOARDING",
      { onClose() },
      onLoginSkip,
      { navHostController.popBackStack() },
      setActionBarTitle,
      onRequireTouPpApproval,
      setActionBarComponent
    )
  }
}

/** Stores the chosen search result in the saved state of the picker's entry, under the search. */
private fun selectSearchResult(navHostController: NavHostController, searchResultModel: SearchResultModel) {
  // Writes go to the entry under the current one, so this must run before popBackStack; the
  // picker (MiroRoViewStateConsumer) reads them when it shows again. With none, nothing is stored.
  navHostController.previousBackStackEntry?.savedStateHandle?.run {
    set(
      "participant-id", searchResultModel.participantId
    )
    set(
      "participant-name", searchResultModel.participantName
    )
    set(
      "is-player-in-team", searchResultModel.isPlayerInTeam
    )
    set("sport-id", searchResultModel.sportId)
    set(
      "sport-name", searchResultModel.sportName
    )
    set("image", searchResultModel.image)
  }
}
