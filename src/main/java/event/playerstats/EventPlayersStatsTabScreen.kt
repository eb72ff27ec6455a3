/*
 * Renders the players-stats tab of an event inside a lifecycle-aware wrapper. It passes the view
 * model's error events to a global error propagator, then collects the view model's nullable state
 * and shows either the widget list or a centred spinner. Widget actions and the propagator's
 * refresh both go to the action handler.
 */
package event.playerstats

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.callback2.ActionHandler
import app.netstate.NetworkStateManager
import app.resources3.ColorIds
import app.tabs5.TabEvent
import app.tabs5.eventPlayersStatsWidgetPresenter
import app.ui.compose.LazyNestedScrollColumn
import ui.lifecycle.LifecycleAwareScreen
import widget.globalerror.WidgetGlobalErrorPropagator

@Composable
fun EventPlayersStatsTabScreen(
    viewModel: EventPlayersStatsViewModel,
    actionHandler: ActionHandler,
    networkStateManagerFactory: () -> NetworkStateManager
) {

    LifecycleAwareScreen(
        viewModel
    ) {

        val networkStateManager =
            networkStateManagerFactory.invoke()

        // The lock tag joins the view model class name and the event id, so event "42" gives
        // "EventPlayersStatsViewModel-42" and each event's tab gets its own tag.
        WidgetGlobalErrorPropagator(
            networkStateLockTag = EventPlayersStatsViewModel::class.java.simpleName + "-" + viewModel.eventId,
            networkStateManager = networkStateManager,
            stateLockKey = "event_players_stats_state_lock_key",
            errorFlow = viewModel.events,
            onRefresh = { actionHandler.onResult(TabEvent.Refresh) })

        // Null means no Success has reached the view model yet, and collection follows the
        // lifecycle.
        val state = viewModel.state.collectAsStateWithLifecycle().value

        if (state != null) {
            LazyNestedScrollColumn {
                eventPlayersStatsWidgetPresenter(
                    state,
                    actionHandler::onResult
                )
            }
        } else {
            // Loading indicator until the first state arrives
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = colorResource(id = ColorIds.loadingIndicator))
            }
        }
    }
}
