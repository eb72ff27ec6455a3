/*
 * Describes one side of a round-by-round header: an optional serve icon, optional badges for
 * current game, lost serve and score advantage, and a required alignment.
 */
package eu.ralravik.multiplatform.components.match.roundByRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesScoreDifferenceComponentModel
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchLostServeComponentModel
import icons.Icon
import layout.Alignment

data class MatchRoundByRoundHeaderContentComponentModel(
    val serve: Icon?,
    val currentGameBadge: BadgesCurrentRoundComponentModel?,
    val lostServeBadge: BadgesMatchLostServeComponentModel?,
    val advantageBadge: BadgesScoreDifferenceComponentModel?,
    val alignment: Alignment,
) : EmptyConfigUIComponentModel
