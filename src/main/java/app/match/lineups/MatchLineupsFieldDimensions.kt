package app.match.lineups

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the lineup field: at most 480 dp wide on wide screens, the bottom team's rows moved
 * 8 dp down, 4 dp between the players of a row, and an empty slot 50 dp high (a player's slot).
 */
internal object MatchLineupsFieldDimensions {
    val maxFieldWidth: Dp = 480.dp
    val bottomRowsOffset: Dp = 8.dp
    val participantSpacing: Dp = 4.dp
    val emptyParticipantHeight: Dp = 50.dp
}
