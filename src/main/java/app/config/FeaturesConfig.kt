package app.config

import app.ads.analytics.ColorScale
import app.events2.AffIdResult
import app.events2.JallaNixType

/**
 * The app's feature switches and limits as its screens read them: which tabs, screens and
 * services are on, the odds and responsible-gambling features, the sports a screen supports and
 * the rating colour scales by sport.
 */
interface FeaturesConfig {
    fun isFeatureEnabled(): Boolean

    fun isFlagEnabled(): Boolean

    val key: String

    val homepageVariant: ObservableValue<String>

    fun tabletMinDiagonal(): Float

    val newsTab: ObservableValue<Boolean>

    val fourthTabEnabled: ObservableValue<Boolean>

    val myPlayersLimit: Int

    val breakingNews: Boolean

    val textToSpeechEnabled: Boolean

    fun isTextToSpeechEnabled(): Boolean = textToSpeechEnabled

    val legalAgeCheckEnabled: ObservableValue<Boolean>

    val legalAgeConfirmed: ObservableValue<Boolean?>

    val matchReportEnabled: ObservableValue<Boolean>

    val statisticsEnabled: ObservableValue<Boolean>

    val detailLargeBanner: ObservableValue<Boolean>

    fun reportTab(): ObservableValue<Boolean>

    fun calendarDayRange(): ObservableValue<Int>

    fun trackerEnabled(): ObservableValue<Boolean>

    fun appsFlyerUninstallTracking(): ObservableValue<Boolean>

    fun notificationsEnabled(): Boolean

    fun widgetEnabled(): ObservableValue<Boolean>

    fun debugOverrideEnabled(): Boolean

    fun hasNetworkConnection(): Boolean

    fun batchStatsEnabled(): Boolean

    fun playerStats(): Boolean

    val isOddsEnabled: Boolean

    val isPriteDexEnabled: Boolean

    val isPriteDexLoginRequired: Boolean

    /** Whether users can log in at all; the settings screen hides its user row when not. */
    val isLoginEnabled: Boolean

    val betting: Betting

    val affIdResult: AffIdResult

    fun flags(): Flags

    fun mainBookmakerIds(): List<Int>

    fun oddsUrlTemplate(): String

    fun oddsSettings(): OddsSettings

    fun jallaNixType(): JallaNixType

    fun jallaNixText(): ObservableValue<String>

    fun jallaNixTitles(): ObservableValue<List<String>>

    fun jallaNixBody(): String

    fun jallaNixUrl(): String

    val contactForm: ContactForm

    val playerProfileSports: List<Int>

    val stagePageSports: List<Int>

    fun allowedPlayerPageSportIds(): List<Int>

    fun detail(): Detail

    fun sportSettings(): SportSettings

    fun sports(): SportScales

    interface Betting {
        val isEnabled: Boolean
        val isJallaNixEnabled: Boolean
        val isOddsV2Enabled: Boolean
    }

    interface Flags {
        fun oddsEnabled(): Boolean
        fun oddsComparisonEnabled(): Boolean
        fun liveBettingEnabled(): Boolean
        fun prematchOddsEnabled(): Boolean
        fun oddsHighlightEnabled(): Boolean
        fun zenroLinOverFsdsEnabled(): Boolean
        fun dataSourceEnabled(): Boolean
        fun betslipEnabled(): Boolean
        fun bonusOffersEnabled(): Boolean
        fun odds2WidgetEnabled(): Boolean
        fun oddsMovementEnabled(): Boolean
        fun officialPartnersEnabled(): Boolean
        fun ordersVisible(): Boolean
    }

    interface ContactForm {
        val maxAttachments: Int
    }

    interface Detail {
        /**
         * The sports whose event detail shows standings.
         */
        fun standingsSettings(): List<Int>
    }

    interface SportScales {
        fun forSport(sportId: Int): SportScale
    }

    /** The players stats tab's scales, which its widget's Koin definitions take as the components' model (app.di19). */
    interface SportSettings {
        fun forSport(sportId: Int): SportSetting
    }

    interface SportSetting {
        fun scale(): valvano.components.model.ColorScale
    }

    interface SportScale {
        fun scale(): ColorScale
        /** The same scale as the components' model, which the players stats widget's Koin definitions take (app.di19). */
        fun colorScale(): valvano.components.model.ColorScale
    }
}
