package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Result of one side in the current round, split into its digits; LIVE results are highlighted.
 */
data class MatchCurrentRoundResultLabelComponentModel(
    val leftDigit: String,
    val rightDigit: String?,
    val resultState: ResultState,
) : EmptyConfigUIComponentModel {

    enum class ResultState {
        REGULAR,
        LIVE,
    }
}
