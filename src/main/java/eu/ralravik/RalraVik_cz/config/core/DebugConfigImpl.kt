package eu.ralravik.RalraVik_cz.config.core

import app.config.DebugConfig
import app.config.ObservableValue
import app.config.RemoteSource
import app.config5.ConfigKey
import app.feature.ResourceIds2
import eu.ralravik.RalraVik_cz.R

/**
 * Switches a debug build reads: odds from the odds remote switch, the rest from the config
 * resources; the project name is the project's key.
 */
internal class DebugConfigImpl(
    private val factory: ConfigFactory,
    private val remoteSource: RemoteSource,
) : DebugConfig {

    private val oddsEnabled by lazy { factory.createBooleanConfig(ConfigKey.ODDS_ENABLE, ResourceIds2.oddsEnabledDefault) }

    private val shutterstockEnabled by lazy {
        factory.createCallConfig { factory.getBooleanResource(R.string.shutterstock_enabled) }
    }

    override fun oddsEnabled(): ObservableValue<Boolean> = oddsEnabled

    override fun shutterstockRalravikEnabled(): ObservableValue<Boolean> = shutterstockEnabled

    override fun projectName(): String = remoteSource.getName()
}
