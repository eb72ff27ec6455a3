package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Score of one side in the current round; LIVE scores are highlighted.
 */
data class MatchCurrentRoundScoreLabelComponentModel(
    val text: String,
    val type: Type,
) : EmptyConfigUIComponentModel {

    enum class Type {
        REGULAR,
        LIVE,
    }
}
