/*
 * Shows a draw series in a dialog: the view model supplies the series view state,
 * ViewStateConsumer renders it with the network state, and event and participant clicks go through
 * a navigator bound to the stage.
 */
package drawseries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.filter.StringFilter
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.standings2.StandingsType
import app.viewstate.ViewStateConsumer
import components.ComponentList

@Composable
fun DrawSeriesViewStateConsumer(
    navigator: Navigator,
    networkStateManager: NetworkStateManager,
    stringFilter: StringFilter,
    seriesId: String,
    stageId: Int,
    standingsType: StandingsType,
    viewModel: DrawSeriesViewModel = hiltViewModel(),
    onDismissDialog: () -> Unit
) {
    // remember has no keys, so the first navigator is kept even if navigator, stringFilter or
    // stageId change later.
    val drawSeriesNavigator = remember { DrawSeriesNavigator(navigator, stringFilter, stageId) }

    // This call runs on every recomposition with the current type and series id.
    val seriesViewModel = viewModel.loadSeries(standingsType, seriesId)
    ViewStateConsumer<ComponentList>(
        networkStateManager = networkStateManager,
        viewStateProvider = seriesViewModel,
        onRefresh = { _, _ -> },
        { viewState, _ ->
            DrawSeriesDialog(
                viewState = viewState,
                onDismissDialog = onDismissDialog,
                onEventClick = drawSeriesNavigator::clickEvent,
                onParticipantClick = drawSeriesNavigator::clickParticipant
            )
        }
    )
}
