package sportconfig

import config.ConfigFactory
import config.Settings as SportKey
import settings.Config

/**
 * Reads a sport's name (translated) and icon from the sport's configuration, as the sport picker's
 * rows show them.
 */
class ConfigFavoritesWidgetSportConfigurationResolver(
    private val sportConfigResolver: ConfigFactory,
    private val config: Config,
) : FavoritesWidgetSportConfigurationResolver {

    override fun resolve(sportId: Int): FavoritesWidgetSportConfiguration {
        val sportConfig = sportConfigResolver.createFor(SportKey.forSport(sportId))
        return FavoritesWidgetSportConfiguration(
            name = config.stringResources.getString(sportConfig.names.name),
            icon = sportConfig.resources.sportIcon,
        )
    }
}
