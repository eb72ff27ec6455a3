/*
 * Gathers what the right side of an event list row can carry: optional info, stage, pre-match time
 * and odds, plus a list of result models.
 */
package eu.ralravik.multiplatform.components.match.eventList

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.MatchInfoComponentModel
import eu.ralravik.multiplatform.components.match.MatchPrematchTimeComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import eu.ralravik.multiplatform.components.match.odds.MatchOddsComponentModel
import eu.ralravik.multiplatform.components.match.result.MatchResultEventListComponentModel

/**
 * Each nullable field can be absent on its own and resultContent can be empty, so consumers must
 * check every part separately.
 */
data class MatchEventListRightStackComponentModel(
    val info: MatchInfoComponentModel?,
    val stage: MatchStageComponentModel?,
    val preMatchTime: MatchPrematchTimeComponentModel?,
    val resultContent: List<MatchResultEventListComponentModel>,
    val odds: MatchOddsComponentModel?,
) : EmptyConfigUIComponentModel
