/*
 * Binds a three-argument callback to one roster row; invoking it passes the row's participant id,
 * name and sport id.
 */
package app.favorites.player

import player.roster2.RosterState.BannerSections.PlayerRow

class TripleArgAction(
    private val content: (String, String, Int) -> Unit,
    private val row: PlayerRow,
) : () -> Unit {

    override fun invoke() {
        val configuration = row.configuration
        content(configuration.participantId, configuration.name, configuration.sportId)
    }
}
