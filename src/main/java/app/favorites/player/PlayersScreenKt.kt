/*
 * Renders the favourite-players screen from the view model's roster state inside a lifecycle-aware
 * wrapper. A null state draws nothing. Empty and Error show placeholder components, and
 * BannerSections passes its banner and sections to DataScreen. Click callbacks are built once per
 * actions handler and handed down to the lazy list. In that list, each section adds a header item
 * and one keyed item per player row.
 */
package app.favorites.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import valvano.components.banner.BannerAlertModel
import banners.BannersAlertInformativeComponent
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import ui.lifecycle.LifecycleAwareScreen
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import valvano.components.emptyState.EmptyStateErrorComponent
import headers.competition.CompetitionHeaderComponent
import org.koin.compose.koinInject
import player.roster2.RosterState
import player.roster2.RosterWidgetFactory
import player.section.PlayerSection

/**
 * The factory is only used when no FavoritePlayersViewModel exists yet in the current ViewModel
 * store, so different ids on later recompositions do not rebuild it.
 */
@Composable
fun MyFSPlayersScreen(
    playerId: Int,
    sportId: Int,
    playerParticipantId: Int,
    actionsHandler: PlayerActions,
    modifier: Modifier = Modifier,
    rosterViewModel: RosterWidgetFactory = koinInject(),
    favoritesViewModel: FavoritePlayersViewModel = viewModel(
        factory = FavoritePlayersViewModelFactory(playerId, sportId, playerParticipantId, rosterViewModel)
    ),
) {
    LifecycleAwareScreen(favoritesViewModel) {
        // Each new state emission recomposes this block.
        val state by favoritesViewModel.state.collectAsState()
        Column(modifier = modifier) {
            // Copied into a local because a delegated property can't be smart-cast; the local lets
            // each branch read its subtype's fields.
            val currentState = state
            // While the state is null the column stays empty.
            if (currentState != null) {
                when (currentState) {
                    is RosterState.Empty -> {
                        // remember keyed on actionsHandler keeps the same callback object across
                        // recompositions and builds a new one only when the handler instance
                        // changes.
                        val onEmptyStateClick = remember(actionsHandler) { EmptyStateButtonRef(actionsHandler) }
                        EmptyStateDataPlaceholderComponent(currentState.emptyComponent, onClick = onEmptyStateClick)
                    }

                    is RosterState.Error -> {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                            EmptyStateErrorComponent(currentState.emptyComponent)
                        }
                    }

                    is RosterState.BannerSections -> {
                        val onPlayerClick = remember(actionsHandler) { NavigateToPlayerProfileRef(actionsHandler) }
                        val onRemoveFromFavorites = remember(actionsHandler) { RemoveFromFavoritesRef(actionsHandler) }
                        // weight(1f) gives the list the column's remaining height.
                        DataScreen(
                            currentState.banner,
                            currentState.sections,
                            onPlayerClick,
                            onRemoveFromFavorites,
                            Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun DataScreen(
    tab: BannerAlertModel?,
    dataRow: List<PlayerSection>,
    onPlayerClick: (String, Int) -> Unit,
    onRemoveFromFavorites: (String, String, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // Item layout: one banner slot, then per section a header slot plus one item per row, then
        // a spacer. For example, sections of 3 and 2 rows give 1 + (1+3) + (1+2) + 1 = 9 items.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // This slot is added even when tab is null, in which case it draws nothing.
            item {
                if (tab != null) {
                    BannersAlertInformativeComponent(BannersAlertInformativeComponentModel(tab.text))
                }
            }
            for (section in dataRow) {
                // Every section gets a header slot, which stays empty when its header is null.
                item {
                    val header = section.header
                    if (header != null) {
                        CompetitionHeaderComponent(header)
                    }
                }
                // Row keys must be unique across the whole list, so one player followed
                // in two sections would clash.
                val rows = section.rows
                // One content object is built per section and called for each of that section's
                // row indices.
                val content = LazyItemsContent(rows, onPlayerClick, onRemoveFromFavorites)
                // Each row is keyed by its player's participant id.
                items(
                    count = rows.size,
                    key = { index -> rows[index].configuration.participantId },
                    // Called as itself: the lazy list can't call a class whose supertype is a composable function type.
                    itemContent = { index -> content.invoke(this, index) },
                )
            }
            item {
                // A trailing spacer sized to the navigation bar inset lets the last row scroll
                // above the system navigation bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }
}
