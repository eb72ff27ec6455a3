/*
 * Describes one score row as home and away score labels plus a list of badges.
 */
package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel

/**
 * The badges list may be empty, and its order is kept as given.
 */
data class MatchCurrentRoundScoreComponentModel(
    val homeScore: MatchCurrentRoundScoreLabelComponentModel,
    val awayScore: MatchCurrentRoundScoreLabelComponentModel,
    val badges: List<BadgesCurrentRoundComponentModel>,
) : EmptyConfigUIComponentModel
