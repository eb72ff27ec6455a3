package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel

/**
 * One cell of the draw: an optional round title (with its divider), the two participants, the
 * score, the shift to the neighbouring round, how the cell is marked and an optional subtitle.
 */
data class MatchDrawCellComponentModel(
    val roundTitle: String?,
    val divider: DividersSeparatorComponentModel?,
    val participants: MatchParticipantsComponentModel,
    val score: DrawScoreComponentModel,
    val shift: DrawShiftComponentModel,
    val cellType: CellState,
    val subtitle: Subtitle?,
) : EmptyConfigUIComponentModel {

    /**
     * The subtitle: the title alone, or the title with the count of the pair's matches.
     */
    sealed class Subtitle {
        abstract val title: String

        data class Counted(override val title: String, val count: Int) : Subtitle()

        data class Plain(override val title: String) : Subtitle()
    }

    /**
     * TEMPORARY marks the cell shifted to for a moment, CURRENT_EVENT the viewed event's cell.
     */
    enum class CellState {
        TEMPORARY,
        CURRENT_EVENT,
        NONE
    }
}
