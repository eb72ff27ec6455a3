/*
 * Holds one odds value with its availability flag and OddsChange.
 */
package app.odds6

data class Outcome(
    val isAvailable: Boolean,
    val change: OddsChange,
    val value: Double
)
