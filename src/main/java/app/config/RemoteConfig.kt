package app.config

/**
 * Values the remote config delivers: the e-shop and premium offer links, the rating thresholds
 * and the breaking news switch; settings changes whenever a new remote config arrives.
 */
interface RemoteConfig {
    val settings: ObservableValue<*>

    val breakingNewsEnabled: Boolean

    fun eshopUrl(): ObservableValue<String>

    fun eshopTitle(): ObservableValue<String>

    fun premiumOffersUrl(): ObservableValue<String>

    fun ratingBannerThreshold(): ObservableValue<Int>

    fun inAppRatingThreshold(): ObservableValue<Int>
}
