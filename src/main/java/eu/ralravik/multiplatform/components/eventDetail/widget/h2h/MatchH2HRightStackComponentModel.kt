/*
 * Describes the right-hand part of a head-to-head row as a stage model, a result and an optional
 * JalneRenComponentModel icon, which the row model embeds.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultFinalComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultScoreComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel

data class MatchH2HRightStackComponentModel(
    val stage: MatchStageComponentModel,
    val result: RightStackResult,
    val icon: JalneRenComponentModel?,

    ) : EmptyConfigUIComponentModel {
    /**
     * Being sealed, a when over the result can be exhaustive: no result (Empty), a score model, or
     * a final-result model.
     */
    sealed interface RightStackResult {
        data object Empty : RightStackResult
        data class Score(val model: MatchResultScoreComponentModel) : RightStackResult
        data class FinalResult(val model: MatchResultFinalComponentModel) : RightStackResult
    }
}
