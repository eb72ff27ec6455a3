package eventlist2

import config.ConfigFactory
import config.Settings as SportKey

/**
 * Reads a sport's event list icons from the sport's configuration: its sport icon and its incidents'
 * serve icon (none for sports without serve).
 */
class ConfigSportConfigurationBuilder(
    private val sportConfigResolver: ConfigFactory,
) : SportConfigurationBuilder {

    override fun build(sportId: Int): EventListWidgetSportConfiguration {
        val resources = sportConfigResolver.createFor(SportKey.forSport(sportId)).resources
        return EventListWidgetSportConfiguration(resources.sportIcon, resources.incidents.serviceIcon)
    }
}
