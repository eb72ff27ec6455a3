/*
 * Renders JallaNix odds content from view state held by a view model, which defaults to a Hilt
 * view model. Refresh requests go back to that view model as RefreshEvent.Refresh, and link taps
 * leave through JallaNixNavigator as URL navigation.
 */
package feature.flags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.gamble.matchOddsJallaNixComponent
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import app.viewstate.ViewStateConsumer
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import viewstate.EventSummaryViewState

@Composable
fun JallaNixViewStateConsumer(
    networkStateManager: NetworkStateManager,
    navigator: Navigator,
    viewModel: JallaNixViewModel = hiltViewModel(),
    navigatorImpl: JallaNixNavigator = JallaNixNavigator(navigator)
) {

    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModel,
        onRefresh = { networkStateMan, dataScope ->
            viewModel.handleEvent(RefreshEvent.Refresh(networkStateMan, dataScope))
        },
        content = { state: EventSummaryViewState, _ ->
            val model =
                state.components.getOrNull(0) as? MatchOddsJallaNixComponentModel
            if (model != null) {
                // Keyed on navigatorImpl, so the bound function reference is recreated only when
                // that instance changes.
                val onUrl = remember(navigatorImpl) {
                    navigatorImpl::navigateToGamblingUrl
                }
                // Reached only when the first component is a MatchOddsJallaNixComponentModel; an
                // empty component list or any other type there renders nothing.
                matchOddsJallaNixComponent(
                    model = model,
                    navigateToUrl = onUrl
                )
            }
        },
    )

}
