/*
 * Models a match in one of four stages as data classes under a sealed base, so code can branch on
 * the stage with `when`. Every stage carries nullable odds, while the other fields differ by
 * stage.
 */
package match

import valvano.components.model.BaseTestModel
import eu.ralravik.multiplatform.components.match.odds.MatchOddsComponentModel as EventPlayersStatsWidgetComponents

sealed class MatchStage : BaseTestModel() {
    /**
     * Abstract so each stage fills it from its constructor, letting callers read odds without
     * first checking the stage.
     */
    abstract val odds: EventPlayersStatsWidgetComponents?

    data class Live(
        val info: MatchInfoComponentModel?,
        val stage: JalneRenTextModel?,
        val resultContent: List<MatchResultEventListComponentModel2>,
        override val odds: EventPlayersStatsWidgetComponents?
    ) : MatchStage() {
        // Declared in the body, not the constructor, so it is left out of equals, hashCode, copy
        // and toString.
        var typeName = Live::class.simpleName.toString()
    }

    data class PreMatch(
        val info: MatchInfoComponentModel?,
        val stage: JalneRenTextModel?,
        val preMatchTime: MatchPrematchTimeComponentModel2?,
        override val odds: EventPlayersStatsWidgetComponents?
    ) : MatchStage() {
        var typeName = PreMatch::class.simpleName.toString()
    }

    data class Finished(
        val stage: JalneRenTextModel?,
        val resultContent: List<MatchResultEventListComponentModel2>,
        override val odds: EventPlayersStatsWidgetComponents?
    ) : MatchStage() {
        var typeName = Finished::class.simpleName.toString()
    }

    data class Canceled(
        val stage: JalneRenTextModel?,
        override val odds: EventPlayersStatsWidgetComponents?
    ) : MatchStage() {
        var typeName = Canceled::class.simpleName.toString()
    }
}
