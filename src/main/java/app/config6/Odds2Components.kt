/*
 * Renders the odds widget of an event summary screen and routes its UI callbacks back into an
 * OddsViewModel. The composable passes the view model to ViewStateConsumer as both its view-state
 * provider and its refresh target. It draws the widget only when the first component of the state
 * is an Odds2WidgetComponentModel. Filter selections go out through EventBettingActions, whose
 * process lambdas turn them back into OddsFilterEvent values on the same view model instance.
 */
package app.config6

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsLogger
import app.eventdetail2.EventBettingActions
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.odds.detail.OddsFilterEvent
import app.viewstate.ViewStateConsumer
import eu.ralravik.multiplatform.components.odds2.Odds2WidgetComponentModel
import kotlinx.coroutines.CoroutineScope
import odds2.ui.Odds2WidgetComponent
import viewstate.EventSummaryViewState

@Composable
fun Odds2ComponentsViewStateConsumer(
    sportId: Int,
    eventId: String,
    analytics: AnalyticsLogger,
    navigator: Navigator,
    networkStateManager: NetworkStateManager,
    modifier: Modifier = Modifier,
    viewModel: OddsViewModel = hiltViewModel(),
    eventBettingActions: EventBettingActions = createOddsConfig(
        sportId,
        eventId,
        analytics,
        navigator,
        viewModel
    ),

) {
    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModel,
        onRefresh = { networkStateManager, coroutineScope ->
            refreshOdds(viewModel, networkStateManager, coroutineScope)
        },
        content = { viewState: EventSummaryViewState, _ ->
            Column(modifier) {
                (viewState.components.firstOrNull() as? Odds2WidgetComponentModel)?.let {
                    Odds2WidgetComponent(
                        model = it,
                        onBettingTypeSelected = eventBettingActions::onBettingTypeSelected,
                        onOddsTypeSelected = eventBettingActions::onOddsTypeSelected,
                        onBookmakerItemClick = { it?.let(eventBettingActions::onBookmarkClicked) },
                        onBetButtonClick = { it?.let(eventBettingActions::onBookmarkClicked) },
                        onShowMoreClick = eventBettingActions::openOddsTab
                    )
                }
            }
        }
    )
}

/**
 * Turns a refresh request from ViewStateConsumer into a Refresh event that carries the manager and
 * scope it was given.
 */
private fun refreshOdds(
    viewModel: OddsViewModel,
    networkStateManager: NetworkStateManager,
    coroutineScope: CoroutineScope,
) {
    viewModel.handleEvent(OddsFilterEvent.Refresh(networkStateManager, coroutineScope))
}


/**
 * Passes null for tabNavigator, so EventBettingActions receives only the general navigator.
 */
private fun createOddsConfig(
    sportId: Int,
    eventId: String,
    analytics: AnalyticsLogger,
    navigator: Navigator,
    oddsViewModel: OddsViewModel,
): EventBettingActions = EventBettingActions(
    sportId = sportId,
    eventId = eventId,
    analytics = analytics,
    tabNavigator = null,
    navigator = navigator,
    processBettingTypeSelected = { bettingTypeId -> oddsViewModel.onBettingTypeSelected(bettingTypeId) },
    processOddsTypeSelected = { oddsTypeId -> oddsViewModel.onOddsTypeSelected(oddsTypeId) }
)

private fun OddsViewModel.onBettingTypeSelected(bettingTypeId: String) {
    this.handleEvent(OddsFilterEvent.SelectBettingType(bettingTypeId))
}

private fun OddsViewModel.onOddsTypeSelected(oddsTypeId: String) {
    this.handleEvent(OddsFilterEvent.SelectOddsType(oddsTypeId))
}
