package eu.ralravik.multiplatform.components.match.streaming

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel

/**
 * The streaming cells of the widget in list order. A list of plain broadcaster names is set
 * DENSE; a bookmaker list, or one with an affiliate link, is set SPARSE.
 */
data class MatchStreamingRowComponentModel(
    val items: List<BadgesMatchStreamComponentModel>,
    val density: Density,
) : EmptyConfigUIComponentModel {

    enum class Density {
        DENSE,
        SPARSE,
    }
}
