/*
 * Describes the footer under a results table as one of three sealed row shapes: a single label,
 * two labels, or left text with a stack of sized cells.
 */
package eu.ralravik.multiplatform.components.summary.results

import sports.ColumnWidth
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

sealed class SummaryResultsFooterComponentModel : EmptyConfigUIComponentModel {

    data class SingleRow(
        override val label: String
    ) : SummaryResultsFooterComponentModel()

    /**
     * Every cell in rightStack keeps its own ColumnWidth, including Empty cells that show no text.
     */
    data class TimeRow(
        val leftText: String,
        val rightStack: List<FooterCell>
    ) : SummaryResultsFooterComponentModel()

    data class DoubleRow(
        val firstLabel: String,
        val secondLabel: String
    ) : SummaryResultsFooterComponentModel()

    /**
     * FooterCell is sealed, so a when over Text and Empty needs no else branch.
     */
    sealed class FooterCell {
        data class Text(
            val text: String,
            val width: ColumnWidth
        ) : FooterCell()

        data class Empty(
            val width: ColumnWidth
        ) : FooterCell()
    }
}
