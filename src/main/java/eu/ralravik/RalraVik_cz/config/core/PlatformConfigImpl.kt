/*
 * Reports the platform's name, code and type, which are read from string resources once, when the
 * object is built. It also reports a timeout, kept as an observable call config built at the same
 * time, and a mobile gambling switch that reads the current odds settings on each call.
 * getParsedIntResource turns the code, type and timeout resources into Ints.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.ObservableValue
import app.config.OddsSettings
import app.config.PlatformConfig
import eu.ralravik.RalraVik_cz.R

/**
 * The platform the app reports, from resources; mobile gambling follows the odds settings.
 */
internal class PlatformConfigImpl(
    private val factory: ConfigFactory,
    private val oddsSettings: () -> OddsSettings,
) : PlatformConfig {

    override val name: String = factory.getStringResource(R.string.platform_name)

    private val code: Int = factory.getParsedIntResource(R.string.platform_code)

    private val type: Int = factory.getParsedIntResource(R.string.platform_type)

    private val timeoutSeconds: ObservableValue<Int> =
        factory.createCallConfig { factory.getParsedIntResource(R.string.platform_timeout_seconds) }

    override fun code(): Int = code

    override fun getType(): Int = type

    override fun mobileGamblingsEnabled(): Boolean = oddsSettings().isGambleEnabled

    override fun timeoutSeconds(): ObservableValue<Int> = timeoutSeconds
}
