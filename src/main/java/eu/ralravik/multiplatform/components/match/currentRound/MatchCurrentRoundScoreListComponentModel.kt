/*
 * Wraps the ordered list of score rows; an empty list yields a model with no rows.
 */
package eu.ralravik.multiplatform.components.match.currentRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchCurrentRoundScoreListComponentModel(
    val scores: List<MatchCurrentRoundScoreComponentModel>,
) : EmptyConfigUIComponentModel
