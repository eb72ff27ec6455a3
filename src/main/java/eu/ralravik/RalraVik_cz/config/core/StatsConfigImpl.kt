package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.StatsConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The player statistics screens open on the first enabled sport and the configured group.
 */
internal class StatsConfigImpl(
    private val factory: ConfigFactory,
    private val flags: () -> FeatureFlags,
) : StatsConfig {

    override val sportId: Int
        get() = flags().enabledSports.firstNotNullOfOrNull { it.trim().toIntOrNull() } ?: 0

    override fun statGroupIndex(): Int = factory.getParsedIntResource(R.string.stat_group_index)
}
