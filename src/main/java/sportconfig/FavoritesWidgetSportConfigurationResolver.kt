package sportconfig

import resources.Icon2

/**
 * Gives what the favourites widgets show of a sport: its section's name and icon (none when the
 * sport's configuration has none).
 */
interface FavoritesWidgetSportConfigurationResolver {
    fun resolve(sportId: Int): FavoritesWidgetSportConfiguration
}

data class FavoritesWidgetSportConfiguration(
    val name: String?,
    val icon: Icon2?,
)
