package app.config

import app.ads.analytics.ColorScale

/**
 * The app's settings as screens read them: values the user or the remote config set (legal age,
 * country, calendar range, favourites), the switches of screens and sections, and the urls and
 * hosts they open.
 */
interface SettingsConfig {
    /**
     * The settings text handed to the network layer; null until one is stored.
     */
    val value: String?

    val legalAge: StateHolder<Boolean?>

    fun legalAge(): StateHolder<Boolean?> = legalAge

    /**
     * True once the user answered the legal-age question.
     */
    fun legalAgeSet(): ObservableValue<Boolean>

    val country: ObservableValue<String>

    val eventListAgeVerification: ObservableValue<Boolean>

    val liveEnabled: ObservableValue<Boolean>

    val eventPlayerStatsPlayerCardEnabled: Boolean

    val badgesRatingScale: BadgesRatingScale

    /**
     * The limits a favourite toggle checks (players limit and warning).
     */
    val betConfig: FeatureFlags

    val server: Server

    val numberSetting: StateHolder<Int>

    fun changeNotifier(): ObservableValue<*>

    fun calendarDayRange(): ObservableValue<Int>

    fun favoriteIds(): List<String>

    fun bingAdsEnabled(): Boolean

    fun breakingNewsEnabled(): Boolean

    fun matchReportNotificationsEnabled(): ObservableValue<Boolean>

    fun playerOfTheMatchEnabled(): ObservableValue<Boolean>

    fun widgetOddLinks(): ObservableValue<Boolean>

    fun pinupConfig(): ObservableValue<String>

    /**
     * The analytics switch: tracking runs while it reads "on".
     */
    fun analyticsSwitch(): ObservableValue<String>

    fun ixreRaLimit(): Int

    fun mediaHost(): String

    fun odds(): Odds

    fun streaming(): Streaming

    fun urls(): Urls

    fun interface BadgesRatingScale {
        fun scaleFor(sportId: Int): ColorScale
    }

    interface Server {
        val baseUrl: String
    }

    interface Odds {
        /**
         * Whether the geo ip rules allow odds here.
         */
        fun geoIpRules(): Boolean
    }

    interface Streaming {
        fun isEnabled(): Boolean
        fun isDisabled(): Boolean
    }

    interface Urls {
        fun defaultUrl(): String
        fun alternateUrl(): String
    }
}
