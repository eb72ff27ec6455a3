/*
 * Shows one participant's stats for an event as a bottom-sheet-style card driven by the view
 * model's UI state. The state is collected with lifecycle awareness; while it is null a loading
 * message is shown, otherwise a header and a lazy list of stat items are drawn. The drag handle,
 * header and loading box share one scroll state, and the column hooks into the hosting view's
 * nested scrolling. Profile and favourite clicks from the header go straight to the listener.
 */
package app.eventstats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.config.AppConfigHolder
import designsystem.compose.resolveColor
import eps.components.PlayerStatsHeader
import eps.components.playerStatsItems
import eps.container.ViewModelContainer
import eps.playerstats.EventPlayersStatsViewModel
import loader.Loader

@Composable
fun EventPlayerStatsCardScreen(
    viewModel: EventPlayersStatsViewModel,
    actions: EventStatsListener,
    modifier: Modifier = Modifier,
) {
    ViewModelContainer(viewModel) {
        // A null value means the stats have not arrived yet and selects the loader branch below;
        // each new state recomposes the card.
        val stats by viewModel.uiState.collectAsStateWithLifecycle()
        val lazyList = rememberLazyListState()
        // Lets the content take part in the nested scrolling of the hosting view
        val nestedScrollInterop = rememberNestedScrollInteropConnection()
        // One scroll state is shared by the drag handle, header and loader box, so drags on these
        // non-list parts also produce nested scroll events, as the list does.
        val listScroll = rememberScrollState()
        Column(modifier = modifier.fillMaxSize().nestedScroll(nestedScrollInterop)) {
            // Drawn first in both branches, so the handle stays on top while loading and after the
            // stats arrive.
            MaterialDragHandle(Modifier.verticalScroll(listScroll))
            stats?.let { state ->
                PlayerStatsHeader(
                    state,
                    actions::navigateToPlayerProfile,
                    actions::onFavoriteIconClick,
                    Modifier
                        .verticalScroll(listScroll)
                        .background(resolveColor(AppConfigHolder.colors.surfaceContainerLowest)),
                )
                // Placed after the header in the column, so it gets the height left below the
                // header and the handle.
                LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyList) {
                    playerStatsItems(state, isExpanded = false)
                }
            } ?: Box(
                modifier = Modifier.fillMaxSize().verticalScroll(listScroll),
                contentAlignment = Alignment.TopCenter,
            ) {
                Loader(Modifier.padding(top = 48.dp), stringResource(R.string.loading))
            }
        }
    }
}

/**
 * A full-width strip with 8dp of vertical padding around a 32×4dp pill, so the strip is 20dp tall.
 */
@Composable
private fun MaterialDragHandle(modifier: Modifier = Modifier) {
    val colorSurfaceContainerLowest = resolveColor(AppConfigHolder.colors.surfaceContainerLowest)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorSurfaceContainerLowest)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 28dp corner radius is more than half the 4dp height, so the pill's ends are fully
        // rounded.
        Box(
            modifier = Modifier
                .size(32.dp, 4.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(resolveColor(AppConfigHolder.colors.dragHandle)),
        )
    }
}
