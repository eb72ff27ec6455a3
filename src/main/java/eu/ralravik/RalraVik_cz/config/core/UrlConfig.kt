/*
 * Builds the web addresses the app uses from string resources, remote config keys and a remote set
 * of data URLs, and exposes them through WebConfig. Most addresses are ObservableValue objects
 * created on first access by lazy. Each one pairs a ConfigFactory source with a
 * UrlOverrideResolver step, and the public getters read those objects and append fixed paths. The
 * companion builders take factory and resolver as arguments, while createUrlProvider uses the
 * instance fields directly. A few hosts are read from resources once, while the class is being
 * constructed.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.WebConfig
import app.config.ObservableValue
import eu.ralravik.multiplatform.config.remote.DataUrls
import app.feature.ResourceIds2
import network.UrlOverrideResolver
import app.config5.ConfigKey
import app.util4.StringUtils

/**
 * Initializers that run during construction (feedUrl, appHost, supportHost, alternateHost,
 * sharedHost) already call factory.getStringResource, so factory must be able to answer at that
 * point.
 */
class UrlConfig(
    private val factory: ConfigFactory,
    private val uriInterceptor: UrlOverrideResolver,
) : WebConfig {
    /**
     * These three private data-URL providers pass true, so their host goes through applyDebugUrl
     * instead of resolve; they back primaryUrl, secondaryUrl and dataUrl.
     */
    private val primaryUrlObject by lazy { createUrlProvider({ it.ds }, true) }
    private val secondaryUrlObject by lazy { createUrlProvider({ it.dsOdds }, true) }
    private val tertiaryUrlObject by lazy { createUrlProvider({ it.search }, true) }
    /**
     * The feed roots use the default false and go through resolve; each one backs one of the
     * /x/feed/ endpoint getters below.
     */
    override val feedRootUrl by lazy { createUrlProvider({ it.platform }) }
    override val mirrorFeedRootUrl by lazy { createUrlProvider({ it.project }) }
    override val primaryFeedRootUrl by lazy { createUrlProvider({ it.shared }) }
    /**
     * imageDataUrl and bookmakerImageUrl share this base and append different resource paths to
     * it.
     */
    private val apiBaseUrlObject by lazy { createUrlProvider({ it.image }) }
    /**
     * Evaluated once in the constructor with no resolver step; the resource supplies only the part
     * after the t. label, so a domain d gives t.d/x/feed/ before toHttps.
     */
    override val feedUrl = "t.${factory.getStringResource(ResourceIds2.feed_domain)}/x/feed/".toHttps()
    override val bannerUrl by lazy { createBannerUrl(factory, uriInterceptor) }
    private val dataShareDomainObject by lazy { createDataShareDomain(factory) }
    override val mobileHost by lazy { createMobileHostUrl(factory, uriInterceptor) }
    /**
     * appHost, supportHost and alternateHost are read once at construction and are never passed
     * through the resolver.
     */
    private val appHost = factory.getStringResource(ResourceIds2.app_host).toHttps()
    private val termsUrlObject by lazy { createTermsUrl(factory) }
    private val privacyPolicyUrlObject by lazy { createPrivacyPolicyUrl(factory) }
    override val supportHost = factory.getStringResource(ResourceIds2.support_host).toHttps()
    private val alternateHost = factory.getStringResource(ResourceIds2.alternate_host).toHttps()
    /**
     * Returned exactly as the resource holds it, with no toHttps and no resolver step.
     */
    override val sharedHost = factory.getStringResource(ResourceIds2.shared_host)
    override val newsCdnUrl by lazy { createNewsCdnUrl(factory, uriInterceptor) }
    override val renleRenUrl by lazy { createRenleRenUrl(factory, uriInterceptor) }
    private val mediaLibEmbedUrlObject by lazy { createMediaLibEmbedUrl(factory) }
    private val gdprJournalismUrlObject by lazy { createGdprJournalismUrl(factory) }
    override val liveScoreUrl by lazy { createUrlProvider({ it.imageNewsfeedProvider }) }
    override val contactServiceUrl by lazy { createContactServiceLink(factory, uriInterceptor) }
    /**
     * Being a getter, it calls the resolver on each read; the result is joined straight onto the
     * service name, so an unchanged suffix gives push-notification-settings-service.scores.example
     * before toHttps.
     */
    override val pushSettingsUrl get() = "push-notification-settings-service${uriInterceptor.applyFallbackUrl(".scores.example")}".toHttps()
    override val feedEndpoint get() = "${primaryFeedRootUrl.get()}/x/feed/"
    /**
     * These read the lazy provider objects on every access instead of caching a string, so each
     * read returns what the provider's get() currently gives.
     */
    override val primaryUrl get() = primaryUrlObject.get()
    override val secondaryUrl get() = secondaryUrlObject.get()
    override val dataUrl get() = tertiaryUrlObject.get()
    /**
     * Uses the private faqUrl getter declared further down; the order does not matter because it
     * is computed on access, not at construction.
     */
    override val notificationsUrl get() = "$faqUrl/notifications/?mobi=1"
    override val aiHost get() = uriInterceptor.resolve(factory.getStringResource(ResourceIds2.ai_host)).toHttps()
    /**
     * Same shape as aiHost, but applyMockUrl is the override step.
     */
    override val staticUrl get() = uriInterceptor.applyMockUrl(factory.getStringResource(ResourceIds2.static_host)).toHttps()
    override val imageDataUrl get() = "${apiBaseUrlObject.get()}/res/image/data/"
    /**
     * The link objects hold raw config values, so toHttps is applied here on every read rather
     * than when the object is built.
     */
    override val termsLink get() = termsUrlObject.get().toHttps()
    override val feedRootEndpoint get() = "${feedRootUrl.get()}/x/feed/"
    override val bookmakerImageUrl get() = "${apiBaseUrlObject.get()}/res/_portable/image/bookmaker/"
    override val gdprJournalismUrl get() = gdprJournalismUrlObject.get().toHttps()
    override val privacyPolicyLink get() = privacyPolicyUrlObject.get().toHttps()
    override val mirrorFeedEndpoint get() = "${mirrorFeedRootUrl.get()}/x/feed/"
    override val homeUrl get() = "$faqUrl/?mobi=1"
    override val pushTokenUrl get() = "push-notification-token-service${uriInterceptor.applyFallbackUrl(".scores.example")}".toHttps()
    override val mediaLibEmbedLink get() = mediaLibEmbedUrlObject.get().toHttps()
    /**
     * toHttps acts on the whole string, so it is the data-share domain's scheme that is replaced;
     * homeUrl and notificationsUrl build on this value.
     */
    private val faqUrl get() = "${dataShareDomainObject.get()}/faq".toHttps()

    companion object {
        // Hands the poll URL from config to applyDevUrl; the result is not passed through toHttps.
        private fun createRenleRenUrl(
            factory: ConfigFactory,
            uriInterceptor: UrlOverrideResolver
        ): ObservableValue<String> {
            val pollUrlConfig =
                factory.createLongConfig(
                    ConfigKey.MATCH_POLL_URL,
                    ResourceIds2.match_poll_url
                )
            // The config object is created once, outside the lambda, so each run of the lambda
            // only reads it.
            return factory.createCallConfig {
                pollUrlConfig.get().let { candidateUrl ->
                    uriInterceptor.applyDevUrl(candidateUrl)
                }
            }
        }

        // Takes only a config key; no resource id is passed, unlike the createLongConfig builders
        // here.
        private fun createMediaLibEmbedUrl(factory: ConfigFactory): ObservableValue<String> {
            return factory.createEmptyStringConfigAlt(ConfigKey.MEDIALIB_EMBED_URL)
        }

        // Same structure as createRenleRenUrl, but the override step is applyStagingUrl.
        private fun createNewsCdnUrl(
            factory: ConfigFactory,
            uriInterceptor: UrlOverrideResolver
        ): ObservableValue<String> {
            val newsCdnUrlConfig =
                factory.createLongConfig(
                    ConfigKey.NEWS_CDN_URL,
                    ResourceIds2.news_cdn_url
                )
            return factory.createCallConfig {
                newsCdnUrlConfig.get().let { candidateUrl ->
                    uriInterceptor.applyStagingUrl(candidateUrl)
                }
            }
        }

        private fun createMobileHostUrl(
            factory: ConfigFactory,
            uriInterceptor: UrlOverrideResolver
        ): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(ResourceIds2.mobile_host)
                    .let { candidateUrl ->
                        uriInterceptor.applyProxyUrl(candidateUrl)
                    }.toHttps()
            }
        }

        // The value feeds faqUrl, and through it homeUrl and notificationsUrl.
        private fun createDataShareDomain(factory: ConfigFactory): ObservableValue<String> {
            return factory.createLongConfig(
                ConfigKey.DATA_SHARE_DOMAIN,
                ResourceIds2.data_share_domain
            )
        }

        // This builder and the terms and GDPR builders return the raw value; the public getters
        // apply toHttps.
        private fun createPrivacyPolicyUrl(factory: ConfigFactory): ObservableValue<String> {
            return factory.createLongConfig(
                ConfigKey.PRIVACY_POLICY_URL,
                ResourceIds2.privacy_policy_url
            )
        }

        private fun createGdprJournalismUrl(factory: ConfigFactory): ObservableValue<String> {
            return factory.createLongConfig(
                ConfigKey.GDPR_JOURNALISM_URL,
                ResourceIds2.gdpr_journalism_url
            )
        }

        private fun createTermsUrl(
            factory: ConfigFactory
        ): ObservableValue<String> {
            return factory.createLongConfig(
                ConfigKey.TERMS_AND_CONDITIONS_URL,
                ResourceIds2.terms_and_conditions_url
            )
        }

        // Same structure as the poll and news builders, with the generic resolve as the override
        // step.
        private fun createBannerUrl(factory: ConfigFactory, uriInterceptor: UrlOverrideResolver): ObservableValue<String> {
            val bannerUrlConfig =
                factory.createLongConfig(
                    ConfigKey.BANNER_GENERATOR_URL,
                    ResourceIds2.banner_generator_url
                )
            return factory.createCallConfig {
                bannerUrlConfig.get().let { candidateUrl ->
                    uriInterceptor.resolve(candidateUrl)
                }
            }
        }

        // Starts from a fixed host name rather than config or resources; that name goes through
        // applyBaseUrlOverride and then toHttps.
        private fun createContactServiceLink(factory: ConfigFactory, uriInterceptor: UrlOverrideResolver): ObservableValue<String> {
            return factory.createCallConfig {
                uriInterceptor.applyBaseUrlOverride("contact-service.scores.example").toHttps()
            }
        }

        // Private to the companion, yet instance members can call it because a class can reach its
        // companion's private members.
        private fun String.toHttps(): String {
            return StringUtils.replacePrefix(this, "http://", "https://")
        }
    }

    // Picks one host from the remote data URLs and passes it through the interceptor.
    private fun createUrlProvider(
        selector: (DataUrls) -> String,
        urlOverride: Boolean = false
    ): ObservableValue<String> {
        // Each call creates a new data-URLs config, so each of the eight providers built through
        // this function holds its own.
        val urlsConfig = factory.createDataUrlsConfig(ResourceIds2.data_urls)
        return factory.createCallConfig {
            // The selector picks one field of the current DataUrls. With urlOverride false, the
            // generic resolve is used. Results from this path never go through toHttps.
            selector(urlsConfig.get()).let { url ->
                if (urlOverride) uriInterceptor.applyDebugUrl(url) else uriInterceptor.resolve(url)
            }
        }
    }
}
