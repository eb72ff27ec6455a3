package eu.ralravik.multiplatform.components.match.result

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel

/**
 * One cell of an event list row's result area: a column of the two participants' values, a final
 * result spanning both, or an empty slot that keeps the columns aligned.
 */
sealed interface MatchResultEventListComponentModel : EmptyConfigUIComponentModel {

    data class Empty(
        val size: Size
    ) : MatchResultEventListComponentModel {

        enum class Size {
            SMALL,
            BIG,
        }
    }

    data class FinalResult(
        val component: SummaryResultsValueComponentModel
    ) : MatchResultEventListComponentModel

    /**
     * The first participant's value above the second's.
     */
    data class Column(
        val first: SummaryResultsValueComponentModel,
        val second: SummaryResultsValueComponentModel
    ) : MatchResultEventListComponentModel
}
