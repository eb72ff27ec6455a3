/*
 * Groups the timeout, server and web URL settings, each built lazily from the constructor's
 * factory. Only the web config also depends on debug mode, through a UrlOverrideResolver created
 * from it.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.CoreConfig
import app.config.ServerSettings
import app.config.TimeoutSettings
import app.config.WebConfig
import app.url.DebugMode
import network.UrlOverrideResolver

class CoreConfigModule(
    factory: ConfigFactory,
    debugMode: DebugMode
) : CoreConfig {

    override val timeoutConfig: TimeoutSettings by lazy { createTimeoutConfig(factory) }

    override val serverConfig: ServerSettings by lazy { createServerConfig(factory) }

    override val webConfig: WebConfig by lazy { createWebConfig(factory, debugMode) }

    private fun createTimeoutConfig(factory: ConfigFactory): TimeoutSettings =
        TimeoutConfig(factory)

    private fun createServerConfig(factory: ConfigFactory): ServerSettings =
        ServerConfig(factory)

    /**
     * A new resolver is created here, once, when webConfig is first read.
     */
    private fun createWebConfig(factory: ConfigFactory, debugMode: DebugMode): WebConfig =
        UrlConfig(factory, UrlOverrideResolver(debugMode))
}
