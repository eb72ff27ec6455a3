package match

import app.badge.Badge

/**
 * One participant of a match row: its badge, its name and whether it won the match.
 */
data class TransferParticipant(
    val badge: Badge?,
    val name: String,
    val isWinner: Boolean,
)
