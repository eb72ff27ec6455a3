/*
 * Localized label strings for the player profile header and tabs.
 */
package aldaTix

data class AldaTixComponentConfiguration(
    val ageText: String,
    val heightText: String,
    val matchesText: String,
    val careerText: String,
    val transfersText: String,
)
