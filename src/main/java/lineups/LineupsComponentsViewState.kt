/*
 * Lineup UI components to render, plus whether the player stats card may be shown.
 */
package lineups

import eu.ralravik.multiplatform.components.UIComponentModel

data class LineupsComponentsViewState(
    val components: List<UIComponentModel>,
    val canShowPlayerStatsCard: Boolean
)
