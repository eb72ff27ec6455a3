package eu.ralravik.RalraVik_cz.config.core

import app.config.FeatureFlags
import app.config.ObservableValue
import app.config.RemoteConfig
import app.config5.ConfigKey
import eu.ralravik.RalraVik_cz.R

/**
 * Values the remote config delivers, from the feature flags; settings changes each time a loaded
 * remote config has been applied. The e-shop link has no remote key and comes from the config
 * resources.
 */
internal class RemoteConfigImpl(
    private val factory: ConfigFactory,
    private val flags: () -> FeatureFlags,
) : RemoteConfig {

    override val settings: ObservableValue<*> by lazy {
        factory.createEmptyStringConfigAlt(ConfigKey.CONFIG_LOAD_FINISHED)
    }

    override val breakingNewsEnabled: Boolean
        get() = flags().breakingNews.get()

    private val eshopUrl by lazy { factory.createCallConfig { factory.getStringResource(R.string.eshop_url) } }

    private val eshopTitle by lazy { factory.createCallConfig { factory.getStringResource(R.string.eshop_title) } }

    override fun eshopUrl(): ObservableValue<String> = eshopUrl

    override fun eshopTitle(): ObservableValue<String> = eshopTitle

    override fun premiumOffersUrl(): ObservableValue<String> = flags().premiumOffers

    override fun ratingBannerThreshold(): ObservableValue<Int> = flags().rateBannerLimit

    override fun inAppRatingThreshold(): ObservableValue<Int> = flags().inappRatingLimit
}
