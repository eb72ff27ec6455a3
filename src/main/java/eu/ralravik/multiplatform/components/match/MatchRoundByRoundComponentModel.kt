/*
 * Combines a required round-by-round header with an optional current-round score list into one
 * component model.
 */
package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundScoreListComponentModel
import eu.ralravik.multiplatform.components.match.roundByRound.MatchRoundByRoundHeaderComponentModel

data class MatchRoundByRoundComponentModel(
    val header: MatchRoundByRoundHeaderComponentModel,
    val scoreList: MatchCurrentRoundScoreListComponentModel?
) : EmptyConfigUIComponentModel
