package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Score pair for one round; badges is List<Nothing>, so only an empty list can be passed.
 */
data class MatchCurrentRoundScoreComponentModel(
    val homeScore: MatchCurrentRoundScoreLabelComponentModel,
    val awayScore: MatchCurrentRoundScoreLabelComponentModel,
    val badges: List<Nothing>,
) : EmptyConfigUIComponentModel
