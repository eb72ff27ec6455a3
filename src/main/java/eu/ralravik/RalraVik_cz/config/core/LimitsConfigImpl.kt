package eu.ralravik.RalraVik_cz.config.core

import app.config.LimitsConfig
import eu.ralravik.RalraVik_cz.R

/**
 * How many players a user can get notifications for, from the config resources.
 */
internal class LimitsConfigImpl(private val factory: ConfigFactory) : LimitsConfig {

    override fun maxPlayerNotifications(): Int =
        factory.getParsedIntResource(R.string.max_player_notifications)
}
