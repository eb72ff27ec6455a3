package eu.ralravik.multiplatform.components.match.summary

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.summary.results.SummaryResultsValueComponentModel

/**
 * A results table: the row labels on the left (two or three rows) and, on the right, one column of
 * value cells per result part, each holding one cell for every row.
 */
data class MatchSummaryResultsTableComponentModel(
    val left: LeftContentModel,
    val right: List<RightRow>,
) : EmptyConfigUIComponentModel {

    data class LeftContentModel(
        val first: LeftContentItemModel,
        val second: LeftContentItemModel,
        val third: LeftContentItemModel? = null,
    ) {
        data class LeftContentItemModel(
            val title: Label,
            val subtitle: Label? = null,
        )
    }

    /**
     * A text with its colour; a selected title is drawn bold.
     */
    data class Label(
        val text: String,
        val color: TextColor,
        val isSelected: Boolean = false,
    )

    /**
     * One column of the right part, top to bottom; a missing cell leaves its row empty.
     */
    data class RightRow(
        val first: SummaryResultsValueComponentModel?,
        val second: SummaryResultsValueComponentModel? = null,
        val third: SummaryResultsValueComponentModel? = null,
    )

    enum class TextColor {
        PRIMARY,
        SECONDARY,
        TERTIARY,
        SUPPORT,
        LIVE,
    }
}
