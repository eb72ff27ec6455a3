/*
 * Bundles an odds value, its outcome cell, highlight flag and URL override.
 */
package app.components

import app.odds2.Odds2Value

data class Odds2ContainerItem(
    val model: Odds2Value,
    val outcome: OddsCellType,
    val isHighlighted: Boolean,
    val customOutcomeUrlMapping: String?,
)
