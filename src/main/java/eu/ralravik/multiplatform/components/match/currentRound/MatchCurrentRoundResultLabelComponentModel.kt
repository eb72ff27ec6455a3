package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Result of one side in the current round, with the small digits (a tiebreak score) drawn before
 * or after it; LIVE results are highlighted.
 */
data class MatchCurrentRoundResultLabelComponentModel(
    val result: String,
    val leftDigit: String?,
    val rightDigit: String?,
    val resultState: ResultState,
) : EmptyConfigUIComponentModel {

    enum class ResultState {
        REGULAR,
        LIVE,
    }
}
