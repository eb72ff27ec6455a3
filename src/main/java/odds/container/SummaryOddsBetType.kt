/*
 * Describes one outcome by its numeric value, display text and optional URL outcome.
 */
package odds.container

data class SummaryOddsBetType(
    val value: Int,
    val text: String,
    val urlOutcome: String? = null
)
