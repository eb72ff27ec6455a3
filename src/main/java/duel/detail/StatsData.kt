/*
 * Pairs one stat category with its value kept as text.
 */
package duel.detail

data class StatsData(
    val type: StatCategory,
    val value: String
)
