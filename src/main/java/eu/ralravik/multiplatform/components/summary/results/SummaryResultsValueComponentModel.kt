package eu.ralravik.multiplatform.components.summary.results

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * One value cell of a results table. Width and height are in dp; null lets the cell take its
 * content's size.
 */
sealed interface SummaryResultsValueComponentModel : EmptyConfigUIComponentModel {
    val width: Int?
    val height: Int?

    /**
     * A plain value in the colour of its emphasis; a highlighted value is drawn bold.
     */
    data class Regular(
        val value: String,
        override val width: Int? = null,
        override val height: Int? = null,
        val emphasis: Emphasis = Emphasis.PRIMARY,
        val isHighlighted: Boolean = false,
    ) : SummaryResultsValueComponentModel {

        enum class Emphasis {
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
        override val width: Int? = null,
        override val height: Int? = null,
    ) : SummaryResultsValueComponentModel
}
