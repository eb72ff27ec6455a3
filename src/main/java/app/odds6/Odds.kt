/*
 * Holds a map from string keys to BookmakerOutcomes values.
 */
package app.odds6

data class Odds(
    val outcomesByBookmaker: Map<String, BookmakerOutcomes>
)
