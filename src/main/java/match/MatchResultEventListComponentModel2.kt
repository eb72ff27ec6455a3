package match

import participant.TeamLogo
import valvano.components.model.BaseTestModel

/**
 * One result row of an event-list cell: a two-line content row, or a loading placeholder of a
 * given size.
 */
sealed class MatchResultEventListComponentModel2 : BaseTestModel() {

    data class Content(
        val leftContent: TeamLogo,
        val rightContent: TeamLogo,
    ) : MatchResultEventListComponentModel2()

    data class Loading(
        val size: Size,
    ) : MatchResultEventListComponentModel2() {
        /**
         * The placeholder's width in dp (read as its height by the row).
         */
        enum class Size(val height: Int) {
            BIG(24),
        }
    }
}
