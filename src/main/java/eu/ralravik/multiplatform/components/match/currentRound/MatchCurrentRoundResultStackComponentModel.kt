/*
 * Pairs a home and an away result label around a divider string, holding home first and away last.
 */
package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchCurrentRoundResultStackComponentModel(
    val homeResult: MatchCurrentRoundResultLabelComponentModel,
    val divider: String,
    val awayResult: MatchCurrentRoundResultLabelComponentModel,
) : EmptyConfigUIComponentModel
