package eu.ralravik.RalraVik_cz.components.match.currentRound

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the current-round components.
 */
object MatchCurrentRoundDimens {
    /**
     * The least width of a result stack (home result, divider, away result), so stacks of short
     * and long results line up in a column of rounds.
     */
    val resultStackMinWidth: Dp = 56.dp
}
