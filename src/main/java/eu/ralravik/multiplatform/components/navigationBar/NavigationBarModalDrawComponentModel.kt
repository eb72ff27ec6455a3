package eu.ralravik.multiplatform.components.navigationBar

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

/**
 * Data model for Navigation Bar Modal with home and away participants
 */
data class NavigationBarModalDrawComponentModel(
    val homeId: String,
    val homeName: String,
    val homeParticipant: AssetsContainerComponentModel,
    val isHomeWinner: Boolean,
    val homeScore: String,
    val awayId: String,
    val awayName: String,
    val awayParticipant: AssetsContainerComponentModel,
    val isAwayWinner: Boolean,
    val awayScore: String
) : EmptyConfigUIComponentModel
