/*
 * Models a round-by-round header as one of two variants, each with a left and right side: Regular
 * adds a result stack, CurrentGame adds a text label.
 */
package eu.ralravik.multiplatform.components.match.roundByRound

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.match.currentRound.MatchCurrentRoundResultStackComponentModel

/**
 * Sides are nullable here, but both subclasses narrow them to non-null, so code holding only the
 * base type must handle null while a smart-cast subtype need not.
 */
sealed class MatchRoundByRoundHeaderComponentModel(
    open val leftContent: MatchRoundByRoundHeaderContentComponentModel?,
    open val rightContent: MatchRoundByRoundHeaderContentComponentModel?,
) : EmptyConfigUIComponentModel {

    data class Regular(
        val resultStack: MatchCurrentRoundResultStackComponentModel,
        override val leftContent: MatchRoundByRoundHeaderContentComponentModel,
        override val rightContent: MatchRoundByRoundHeaderContentComponentModel
    ) : MatchRoundByRoundHeaderComponentModel(leftContent, rightContent)

    data class CurrentGame(
        override val label: String,
        override val leftContent: MatchRoundByRoundHeaderContentComponentModel,
        override val rightContent: MatchRoundByRoundHeaderContentComponentModel
    ) : MatchRoundByRoundHeaderComponentModel(leftContent, rightContent)
}
