/*
 * Renders the pre-match odds section from the view model's EventSummaryViewState through
 * ViewStateConsumer, which also gets the network state manager and a refresh action bound to the
 * handler. Only the first component of the state is looked at. When it is an
 * OddsWidgetComponentModel, OddsWidgetComponent draws it, and both its cell clicks and its button
 * clicks reach the handler's onCellClick.
 */
package eventdetail.prematchodds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewstate.ViewStateConsumer
import viewstate.EventSummaryViewState
import app.analytics2.AnalyticsLogger
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.eventdetail2.BookmarkCellClickHandler
import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsWidgetComponentModel
import odds.widget.OddsWidgetComponent

@Composable
internal fun PreMatchOddsComponentsViewStateConsumer(sportId: Int, eventId: String, analytics: AnalyticsLogger, navigator: Navigator, networkStateManager: NetworkStateManager, modifier: Modifier = Modifier, viewModel: OddsComponentsViewModel = viewModel(), handler: BookmarkCellClickHandler = BookmarkCellClickHandler(sportId, eventId, navigator, analytics, viewModel)) {
    ViewStateConsumer<EventSummaryViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModel,
        onRefresh = remember(handler) { handler::startNetworkObserving },
        content = { state, _ ->
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // An empty component list, or a first component of another type, gives null through
            // firstOrNull and the safe cast, so the Column stays empty.
            val oddsComponent = state.components.firstOrNull() as? OddsWidgetComponentModel
            if (oddsComponent != null) {
                // Remembered per handler, so recomposition reuses the same callback objects until
                // the handler changes.
                val onCellClickHandler = remember(handler) { OddsClickCallbackOne(handler) }
                val onClickBlockHandler = remember(handler) { OddsClickCallbackTwo(handler) }
                OddsWidgetComponent(
                    model = oddsComponent,
                    onClick = onCellClickHandler,
                    onButtonClick = onClickBlockHandler,
                )
            }
        }
    })
}
