/*
 * Defines the screen states a roster can show: an error placeholder, an empty placeholder, or an
 * optional banner above a list of player sections.
 */
package player.roster2

import valvano.components.banner.BannerAlertModel
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.emptyState.EmptyStateErrorComponentModel
import listrow.ListRowUiModel

sealed class RosterState() {
    data class Error(val emptyComponent: EmptyStateErrorComponentModel) : RosterState()
    data class Empty(val emptyComponent: EmptyStateDataPlaceholderComponentModel) : RosterState()
    data class BannerSections(
        val banner: BannerAlertModel?,
        val sections: List<player.section.PlayerSection>
    ) : RosterState() {
        /**
         * Pairs a list-row UI model with the participant id, name and sport id of the player it
         * shows.
         */
        data class PlayerRow(
            val component: ListRowUiModel,
            val configuration: PlayerConfiguration
        ) {
            data class PlayerConfiguration(
                val participantId: String,
                val name: String,
                val sportId: Int
            )
        }
    }
}
