/*
 * Carries the result strings and next-event flag that FormBadgeMapper reads.
 */
package app.badges

internal data class BadgeFormModel(
    val winnerFullTime: String?,
    val winner: String?,
    val isNextEvent: Boolean = false,
)
