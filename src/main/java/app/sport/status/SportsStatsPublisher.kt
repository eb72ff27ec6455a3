/*
 * For each allowed sport id, looks up to three sport modules in a SportRegistry and stores the
 * config built from each in ConfigRegistry under the matching Settings2 key. Modules the registry
 * does not return are skipped.
 */
package app.sport.status

import app.sport.SportModule
import app.sport.SportRegistry

import config.ConfigRegistry
import config.Settings2

class SportsStatsPublisher(private val allowedSports: Set<Int>) {
    /**
     * Built by the publisher itself rather than injected.
     */
    private val provider = SportRegistry()
    fun resolveStats(sport: SportModule) = provider.buildConfig(sport)

    /**
     * For each sport, primary, secondary and tertiary are published in that order; an empty set
     * publishes nothing.
     */
    fun publishAll() {
        for (sportType in allowedSports) {
            publishPrimary(sportType)
            publishSecondary(sportType)
            publishTertiary(sportType)

        }
    }

    /**
     * The receiver is the settings key; a null module writes nothing for that key.
     */
    private fun Settings2.publishIfPresent(sport: SportModule?) {
        if (sport != null) {
            ConfigRegistry.setConfig(this, resolveStats(sport))
        }
    }

    private fun publishPrimary(sportId: Int) {
        Settings2.forSport(sportId).publishIfPresent(provider.getPrimary(sportId))
    }

    private fun publishSecondary(sportId: Int) {
        Settings2.duelFor(sportId).publishIfPresent(provider.getSecondary(sportId))
    }

    private fun publishTertiary(sportId: Int) {
        Settings2.defaultFor(sportId).publishIfPresent(provider.getTertiary(sportId))
    }
}
