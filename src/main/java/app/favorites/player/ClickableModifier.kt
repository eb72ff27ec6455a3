/*
 * Wraps a two-argument click callback as a modifier function: the returned modifier makes a player
 * row clickable and passes the row's participant id and sport id.
 */
package app.favorites.player

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import player.roster2.RosterState.BannerSections.PlayerRow.PlayerConfiguration

class ClickableModifier(
    private val onClick: (String, Int) -> Unit,
) : (Modifier, PlayerConfiguration) -> Modifier {

    override fun invoke(modifier: Modifier, config: PlayerConfiguration): Modifier =
        modifier.clickable { onClick(config.participantId, config.sportId) }
}
