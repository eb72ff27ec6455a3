package eu.ralravik.multiplatform.components.summary.results

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import resources.Icon2
import sports.ColumnWidth

/**
 * One value cell of a results table. Regular and Legend cells take a width and height in dp (null
 * lets the cell take its content's size); the cells of a sport's summary columns take their
 * column's [ColumnWidth].
 */
sealed interface SummaryResultsValueComponentModel : EmptyConfigUIComponentModel {

    /**
     * A plain value in the colour of its style; a highlighted value is drawn bold.
     */
    data class Regular(
        val value: String,
        val width: ColumnWidth? = null,
        val height: Int? = null,
        val emphasis: Style = Style.PRIMARY,
        val isHighlighted: Boolean = false,
    ) : SummaryResultsValueComponentModel {

        enum class Style {
            PRIMARY,
            TERTIARY,
            LIVE,
            SUPPORT,
        }
    }

    /**
     * A value on a badge of the given colour (0xRRGGBB), as the table's legend explains.
     */
    data class Legend(
        val value: String,
        val color: Int,
        val width: Int? = null,
        val height: Int? = null,
    ) : SummaryResultsValueComponentModel

    /**
     * A cell with nothing in it that keeps its column's width, so the rows stay aligned.
     */
    data class Empty(
        val width: ColumnWidth,
    ) : SummaryResultsValueComponentModel

    /**
     * A set's games with the tiebreak points beside them, when the set went to a tiebreak.
     */
    data class Tiebreak(
        val value: String,
        val tiebreakValue: String?,
        val width: ColumnWidth,
    ) : SummaryResultsValueComponentModel

    /**
     * The frames won in a best-of-frames match.
     */
    data class BestOfFrame(
        val value: String,
        val width: ColumnWidth,
    ) : SummaryResultsValueComponentModel

    /**
     * The final result of a fight; an emphasized one is drawn bold.
     */
    data class FinalResult(
        val result: String,
        val width: ColumnWidth,
        val isEmphasized: Boolean,
    ) : SummaryResultsValueComponentModel

    /**
     * The icon of the side that serves (or of the one that does not).
     */
    data class Serve(
        val icon: Icon2,
    ) : SummaryResultsValueComponentModel

    /**
     * A cricket innings score; either value may be missing.
     */
    data class Cricket(
        val primaryValue: String?,
        val liveValue: String?,
        val width: ColumnWidth,
    ) : SummaryResultsValueComponentModel
}
