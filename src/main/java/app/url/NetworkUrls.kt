package app.url

import app.config.NetworkConfig
import app.urls.UrlTemplateProvider
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent

/**
 * The server addresses of the app's network config, in the form the URL builders ask for them:
 * the odds template, the push service's settings and token endpoints and the image host. The push
 * service's hosts are the web config's (its domain overridable in the debug settings).
 */
class NetworkUrls(private val networkConfig: NetworkConfig) : UrlTemplateProvider {
    override fun getUrlTemplate(): String = networkConfig.urls.oddsUrl

    override fun getSettingsUrl(): String = ConfigComponent.INSTANCE.coreConfig.webConfig.pushSettingsUrl

    override fun getTokensUrl(): String = ConfigComponent.INSTANCE.coreConfig.webConfig.pushTokenUrl

    override fun host(): String = networkConfig.urls.host
}
