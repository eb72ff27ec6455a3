/*
 * Models a draw score cell as one of three shapes: a list of paired results, a single text, or
 * nothing.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import text.TextStyle
import layout.Alignment

sealed class DrawScoreComponentModel : EmptyConfigUIComponentModel {
    /**
     * Each pair holds two result strings, and the defaults give bold, centered text that is not an
     * upcoming round.
     */
    data class Double(
        val results: List<Pair<String, String>>,
        val fontWeight: TextStyle = TextStyle.BOLD,
        val alignment: Alignment = Alignment.CENTER,
        val isUpcomingRound: Boolean = false
    ) : DrawScoreComponentModel()

    data object Empty : DrawScoreComponentModel()

    data class Single(val text: String) : DrawScoreComponentModel()
}
