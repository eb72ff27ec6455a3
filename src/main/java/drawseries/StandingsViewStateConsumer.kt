/*
 * Shows the standings screen and a series-detail dialog over it. The screen is drawn with the view
 * state from the provider, by default a Hilt view model built for the given standings type. Screen
 * callbacks go to one listener. A local series id opens the dialog while it is set. A tap on a
 * series sets the id, and dismissing the dialog clears it.
 */
package drawseries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics2.AnalyticsLogger
import app.filter.StandingsListener
import app.filter.StringFilter
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.resources3.ColorIds
import app.standings.StandingsComponentsViewState
import app.standings.StandingsEvent
import app.standings2.StandingsType as ScopeType
import app.viewstate.ViewStateConsumer
import standings.screen.StandingsScreen as StandingsScreenContent
import viewstate.ViewStateProvider

/**
 * The creation callback passes standingsType to the view model's factory, so the view model is
 * bound to the type it was first created with.
 */
@Composable
fun StandingsViewStateConsumer(
    networkStateManager: NetworkStateManager,
    analytics: AnalyticsLogger,
    navigator: Navigator,
    index: Int,
    stringFilter: StringFilter,
    standingsType: ScopeType,
    modifier: Modifier = Modifier,
    viewStateProvider: ViewStateProvider =
        hiltViewModel<DrawSeriesViewModel2, DrawSeriesViewModel2.ViewModelFactory>(
            creationCallback = { factory -> factory.create(standingsType) }
        ),
) {
    // remember has no keys, so the listener is built once and keeps the first analytics,
    // navigator, index, filter and provider even if later recompositions pass new ones.
    val standingsListener = remember {
        StandingsListener(
            analytics2 = analytics,
            navigator = navigator,
            index = index,
            stringFilter = stringFilter,
            viewStateProvider = viewStateProvider,
        )
    }

    // Refresh does not reload here; it is sent to the provider as a StandingsEvent.Refresh
    // carrying the network manager and scope it was given.
    ViewStateConsumer<StandingsComponentsViewState>(
        networkStateManager = networkStateManager,
        viewStateProvider = viewStateProvider,
        onRefresh = { nsm, scope ->
            viewStateProvider.handleEvent(
                StandingsEvent.Refresh(nsm, scope)
            )
        },
        { viewState, _ ->

            // Id of the series whose detail is shown, null while none is open
            var seriesId: String? by remember {
                mutableStateOf(null)
            }
            // The two tab callbacks throw IllegalStateException through checkNotNull if their
            // second argument is null.
            StandingsScreenContent(
                viewState = viewState,
                onDidScroll = standingsListener::onDidScroll,
                onDrawTapBackward = standingsListener::onDrawTapBackward,
                onDrawTapForward = standingsListener::onDrawTapForward,
                onEventClick = standingsListener::onEventClick,
                onParticipantClick = standingsListener::onParticipantClick,
                onPlayerClick = standingsListener::onPlayerClick,
                onFirstLevelTabSelected = { d1, d2 ->
                    standingsListener.onEventTap(d1, checkNotNull(d2))
                },
                onSecondLevelTabSelected = { d1, d2 ->
                    standingsListener.onEventDrag(d1, checkNotNull(d2))
                },
                onSeriesClick = {
                    seriesId = it
                },
            )

            seriesId?.let {
                // The standings index is passed as the dialog's stageId, and onDismissDialog sets
                // seriesId back to null, which takes the dialog out of composition.
                DrawSeriesViewStateConsumer(
                    navigator = navigator,
                    networkStateManager = networkStateManager,
                    stringFilter = stringFilter,
                    seriesId = it,
                    stageId = index,
                    standingsType = standingsType,
                    onDismissDialog = { seriesId = null }
                )
            }
        },
        {
            // The caller's modifier is applied only to this full-width box around the centered
            // spinner, not to the standings content.
            Box(modifier = modifier.fillMaxWidth()) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(ColorIds.loadingIndicator),
                )
            }
        },
    )
}
