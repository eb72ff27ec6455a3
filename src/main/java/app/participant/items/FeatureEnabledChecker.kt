/*
 * Reports the feature as on for a sport only when the app-wide flag is set and the sport is a duel
 * event. An unknown sport id gives false.
 */
package app.participant.items

import app.config.AppConfig
import app.event.model.SportRegistry
import config.FeatureToggle

class FeatureEnabledChecker(
    private val config: AppConfig,
) : FeatureToggle {

    override fun isEnabled(sportId: Int): Boolean {
        val event = SportRegistry.getSport(sportId)
        return config.features.isFeatureEnabled() &&
            event?.isDuelEvent == true
    }
}
