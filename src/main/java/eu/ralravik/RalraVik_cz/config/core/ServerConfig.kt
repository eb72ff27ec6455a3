/*
 * Holds server connection settings, read once from resources at construction. sslEnabled and
 * certCheckEnabled are public but not part of ServerSettings, so only code holding a ServerConfig
 * can reach them.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.ServerSettings
import app.feature.ResourceIds2

class ServerConfig(private val factory: ConfigFactory) : ServerSettings {
    override val serverHost: String = factory.getStringResource(ResourceIds2.serverHost)
    override val serverPort: Int = factory.getParsedIntResource(ResourceIds2.serverPort)
    val sslEnabled: Boolean = factory.getBooleanResource(ResourceIds2.sslEnabled)
    val certCheckEnabled: Boolean = factory.getBooleanResource(ResourceIds2.certCheckEnabled)
}
