package matchmodel

import app.model6.StatType

/**
 * A player's line in one match of the player page: the player's role (a participant type id),
 * whether the player's team was the home side, and the values of the match by key. A key the match
 * has no value for gives an empty string.
 */
data class MatchModel(
    val participant: Int,
    val isHome: Boolean,
    val values: Map<StatType, String>,
) {
    operator fun get(key: StatType): String = values[key].orEmpty()
}
