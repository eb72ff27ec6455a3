/*
 * Holds the settings for an odds view: sport and event ids, an optional participant id, feature
 * flags and an odds format string.
 */
package app.odds2

data class Odds2Configuration(
    val sportId: Int,
    val eventId: String,
    val eventParticipantId: String?,
    val oddsAffiliateEnabled: Boolean,
    val zenroLinEnabled: Boolean,
    val liveBetButtonEnabled: Boolean,
    val prematchBetButtonEnabled: Boolean,
    val postmatchBetButtonEnabled: Boolean,
    val oddsFormat: String
)
