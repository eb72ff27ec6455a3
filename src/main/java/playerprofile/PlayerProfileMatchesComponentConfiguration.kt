/*
 * Holds the short labels for win, loss, draw and stat columns, plus the unknown and empty-state
 * text.
 */
package playerprofile

data class PlayerProfileMatchesComponentConfiguration(
    val winShort: String,
    val lossShort: String,
    val drawShort: String,
    val unknown: String,
    val pointsShort: String,
    val reboundsShort: String,
    val assistShort: String,
    val emptyState: String
)
