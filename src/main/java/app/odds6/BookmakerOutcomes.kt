/*
 * Groups one bookmaker id with its list of Outcome entries.
 */
package app.odds6

data class BookmakerOutcomes(
    val bookmakerId: String,
    val outcomes: List<Outcome>
)
