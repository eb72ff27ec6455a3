package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.SportsConfig

/**
 * The sports the app offers, from the feature flags; the sports with the new league pages show
 * standings.
 */
internal class SportsConfigImpl(private val flags: () -> FeatureFlags) : SportsConfig {

    override val sportIds: List<Int>
        get() = flags().enabledSports.mapNotNull { it.trim().toIntOrNull() }

    override val enabledSportIds: List<Int>
        get() = sportIds

    private val standings = object : SportsConfig.Standings {
        override fun forSport(sportId: Int): Boolean =
            flags().newSelvaNorSportsList.any { it.trim().toIntOrNull() == sportId }
    }

    override fun standings(): SportsConfig.Standings = standings
}
