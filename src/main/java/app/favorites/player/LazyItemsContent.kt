/*
 * Builds the row at a given index by passing the player's component to updateActionItemComponent.
 * The modifier comes from the item's configuration and a ClickableModifier wrapping the
 * player-click callback. The row's own click is bound to the removal callback for that item.
 */
package app.favorites.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.utils.extensions.ifPresent
import listrow.updateActionItemComponent
import player.roster2.RosterState

/**
 * Item content of the favorite players list: one action row per player.
 */
class LazyItemsContent(
    private val items: List<RosterState.BannerSections.PlayerRow>,
    private val onPlayerClick: (String, Int) -> Unit,
    private val onRemoveFromFavorites: (String, String, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list's item count must match items.size, or this index lookup throws.
        val item = items[index]
        updateActionItemComponent(
            component = item.component,
            modifier = Modifier.ifPresent(
                item.configuration,
                remember(onPlayerClick) { ClickableModifier(onPlayerClick) }
            ),
            onClick = remember(onRemoveFromFavorites, item) {
                // Remembered with the callback and the item as keys, so recompositions reuse the
                // same action until either one changes.
                TripleArgAction(onRemoveFromFavorites, item)
            }
        )
    }
}
