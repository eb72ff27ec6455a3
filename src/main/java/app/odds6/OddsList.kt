/*
 * Holds a map from string keys to Odds values.
 */
package app.odds6

data class OddsList(
    val odds: Map<String, Odds>
)
