package app.url

import app.config.NetworkConfig
import app.urls.UrlTemplateProvider

/**
 * The server addresses of the app's network config, in the form the URL builders ask for them:
 * the odds template, the push service's settings and token endpoints and the image host.
 */
class NetworkUrls(private val networkConfig: NetworkConfig) : UrlTemplateProvider {
    override fun getUrlTemplate(): String = networkConfig.urls.oddsUrl

    override fun getSettingsUrl(): String = networkConfig.endpoints.platform

    override fun getTokensUrl(): String = networkConfig.endpoints.platform

    override fun host(): String = networkConfig.urls.host
}
