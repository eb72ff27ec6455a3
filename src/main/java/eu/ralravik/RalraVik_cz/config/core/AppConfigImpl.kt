/*
 * Builds the app's FeatureFlags view from a ConfigFactory and a DebugMode. A few flags are read
 * from boolean resources once, in the constructor. Most others are lazily created config objects
 * that getters read on every access, so the factory creates each object only when its property is
 * first used. Several values combine a remote setting with a DebugMode override, which either
 * replaces it or is OR-ed in. The team and player limits pair a persisted value with a remote
 * string config. Age verification is kept per verification type in a persisted map, handled by the
 * nested AgeVerifiedSetting.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.Action
import config.BadgesRatingScalesProvider
import app.config.FeatureFlags
import app.config.ObservableValue
import app.config.StateHolder
import app.url.DebugMode
import eu.ralravik.multiplatform.data.favourites.MyPlayerDefaultLimits
import app.config5.ConfigKey
import app.feature.ResourceIds2
import app.sport.status.Sport
import config.ConfigRegistry
import config.NullConfig
import config.Settings2

/**
 * Eagerly initialised vals, such as the resource flags, are fixed for the life of the instance.
 * Properties with get() re-read their config each time they are accessed.
 */
class AppConfigImpl(
    factory: ConfigFactory,
    private val debugMode: DebugMode
) : FeatureFlags {

    override val alwaysEnabled = true
    override val wkEnabled: Boolean = factory.getBooleanResource(ResourceIds2.Wk)
    override val xkEnabled: Boolean = factory.getBooleanResource(ResourceIds2.xk)
    /**
     * On first access this builds the stored/remote pair in createMyTeamsLimit. Later reads return
     * the remote config's current value.
     */
    val myTeamsLimit by lazy { createMyTeamsLimit(factory) }
    override val myTeamsLimitValue: Int get() = myTeamsLimit.get().toInt()
    val myPlayersLimit by lazy { createMyPlayersLimit(factory) }
    /**
     * The remote warning text falls back to MyPlayerDefaultLimits.WARNING_VALUE written as text.
     */
    override val myPlayersWarning by lazy { factory.createStringConfig(ConfigKey.MYPLAYERS_WARNING, MyPlayerDefaultLimits.WARNING_VALUE.value.toString()) }
    private val ylFlag: Boolean = factory.getBooleanResource(ResourceIds2.yl)
    override val myPlayersLimitValue: Int get() = myPlayersLimit.get().toInt()
    override val nlEnabled: Boolean = factory.getBooleanResource(ResourceIds2.Nl)
    override val nkEnabled: Boolean = factory.getBooleanResource(ResourceIds2.Nk)
    private val xlFlag: Boolean = factory.getBooleanResource(ResourceIds2.xl)

    private val audioCommentLoginRequired by lazy { factory.createBooleanConfig(ConfigKey.AUDIO_COMMENT_LOGIN_REQUIRED, ResourceIds2.fi) }
    override val isAudioCommentLoginRequired: Boolean get() = audioCommentLoginRequired.get()
    private val audioCommentHeaderButtonEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.AUDIO_COMMENT_HEADER_BUTTON_ENABLED, false) }
    /**
     * A non-null debug override wins over the remote value. For example, an override of false
     * hides the button even when the remote value is true. Only a null override falls through to
     * the remote value.
     */
    override val isAudioCommentHeaderButtonEnabled: Boolean get() = debugMode.audioCommentHeaderButtonOverride ?: audioCommentHeaderButtonEnabled.get()

    private val previewLoginRequired by lazy { factory.createBooleanValueConfig(ConfigKey.PREVIEW_LOGIN_REQUIRED, false) }
    override val previewLoginRequiredValue: Boolean get() = previewLoginRequired.get()
    override val alchemerKey by lazy { factory.createLongConfig(ConfigKey.ALCHEMER_KEY, ResourceIds2.si)}
    override val alchemerSignature by lazy { factory.createLongConfig(ConfigKey.ALCHEMER_SIGNATURE, ResourceIds2.ti)}

    override val newsEnabled by lazy { factory.createBooleanConfig(ConfigKey.NEWS_ENABLED, ResourceIds2.Bk) }
    override val matchReportsEnabled by lazy { factory.createBooleanConfig(ConfigKey.MATCH_REPORTS_ENABLED, ResourceIds2.tk) }

    override val ageVerificationEnabled by lazy { factory.createBooleanValueConfig(configType = ConfigKey.AGE_VERIFICATION_ENABLED, defaultValue = false) }
    override val ageVerificationType by lazy { factory.createEmptyStringConfigAlt(configType= ConfigKey.AGE_VERIFICATION_TYPE) }
    /**
     * Persisted map shared with AgeVerifiedSetting, keyed by the current ageVerificationType
     * value.
     */
    internal val ageVerifiedMap by lazy { factory.createStringStorage("AGE_VERIFIED_MAP") }
    /**
     * Passes this instance, so the setting reads ageVerifiedMap and ageVerificationType through
     * this config.
     */
    override val ageVerifiedSetting : StateHolder<Boolean?> by lazy { AgeVerifiedSetting(this, factory) }
    /**
     * The lambda reads the lazy properties only when it runs. The result is true when verification
     * is enabled and the user is not recorded as verified. For example, enabled with setting null
     * gives true, and enabled with setting false also gives true.
     */
    override val consentGranted = factory.createCallConfig {
        ageVerificationEnabled.get() && ageVerifiedSetting.get() != true
    }

    private val appIconKilled by lazy { factory.createBooleanValueConfig(ConfigKey.APP_ICON_KILLED, false) }

    override val adsEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.ADS_ENABLED, true) }

    private val adsProvider by lazy { factory.createDefaultStringConfig(ConfigKey.ADS_PROVIDER, "revive") }
    /**
     * An empty debug provider means no override, so the remote value (default "revive") is used. A
     * non-empty debug value replaces both this provider and the underage one.
     */
    override val adsProviderValue by lazy { factory.createCallConfig { debugMode.debugAdsProvider.let { adsExp ->
        adsExp.ifEmpty { adsProvider.get() }
    } } }

    private val adsProviderUnderage by lazy { factory.createDefaultStringConfig(ConfigKey.ADS_PROVIDER_UNDERAGE, "admob") }
    override val adsProviderUnderageValue by lazy { factory.createCallConfig { debugMode.debugAdsProvider.let { adsExp ->
        adsExp.ifEmpty { adsProviderUnderage.get() }
    } } }

    private val flashscoreNewsEnabled by lazy { factory.createBooleanConfig(ConfigKey.FLASHSCORE_NEWS_ENABLED, ResourceIds2.Gj) }
    /**
     * A non-null debug news override replaces the remote flag. When it is null, the
     * resource-backed remote flag is used.
     */
    override val flashscoreNewsSetting by lazy { factory.createCallConfig { debugMode.newsEnabledOverride ?: flashscoreNewsEnabled.get() } }
    override val rateBannerLimit by lazy { factory.createIntConfig(ConfigKey.RATE_BANNER_LIMIT, ResourceIds2.Vk) }
    override val inappRatingLimit by lazy { factory.createIntConfig(ConfigKey.INAPP_RATING_LIMIT, ResourceIds2.hk) }
    override val appsFlyerEnabled by lazy { factory.createBooleanValueConfig(configType = ConfigKey.APPSFLYER_ENABLED, true)}
    override val disabledSocialTypes by lazy { factory.createEmptyConfig(ConfigKey.DISABLED_SOCIAL_TYPES) }
    override val disabledBbTags by lazy { factory.createEmptyConfig(ConfigKey.DISABLED_BB_TAGS) }
    override val premiumOffers by lazy { factory.createEmptyStringConfigAlt(ConfigKey.PREMIUM_OFFERS) }
    override val breakingNews by lazy { factory.createBooleanValueConfig(ConfigKey.BREAKING_NEWS, false) }
    /**
     * Combined into flashscoreNewsSettingAndBreakingOverride, so the debug override can switch
     * breaking news on or off.
     */
    private val breakingNewsOverride by lazy { factory.createCallConfig { debugMode.breakingNewsOverride ?: breakingNews.get() } }
    /**
     * The underlying flag config is created once inside the lazy block and captured by the call
     * config. The debug force flag is OR-ed in, so it can turn the feature on but never off.
     */
    override val renleRenEnabled by lazy { factory.createBooleanConfig(ConfigKey.MATCH_POLL_ENABLED, ResourceIds2.qk).let { flagConfig -> factory.createCallConfig{debugMode.isForceDetailRenleRen || flagConfig.get()} } }
    override val renleRenSports by lazy { factory.createStringResConfig(ConfigKey.MATCH_POLL_SPORTS, ResourceIds2.rk) }
    private val matchListFsNews by lazy { factory.createBooleanConfig(ConfigKey.MATCH_LIST_FS_NEWS, ResourceIds2.pk) }

    override val badgesRatingScale : BadgesRatingScalesProvider by lazy {
        // The scale text is read once, when the provider is first built. Later changes to
        // BADGES_RATING_SCALE do not reach this provider instance.
        BadgesRatingScalesProviderImpl(factory.createEmptyStringConfigAlt(ConfigKey.BADGES_RATING_SCALE).get())
    }

    private val onboardingEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.ONBOARDING_ENABLED, true) }
    /**
     * These list configs are exposed through getters further down that read the current list on
     * each access.
     */
    private val newSelvaNorSportsEnabled by lazy { factory.createEmptyConfig(ConfigKey.NEW_LEAGUE_DETAIL_SPORTS_ENABLED) }
    private val selvaNorTimelineSportsEnabled by lazy { factory.createEmptyConfig(ConfigKey.LEAGUE_DETAIL_TIMELINE_SPORTS_ENABLED) }
    private val newPlayerProfileSportsEnabled by lazy { factory.createEmptyConfig(ConfigKey.NEW_PLAYER_PROFILE_SPORTS_ENABLED) }
    private val basketballPlayerProfileTabsEnabled by lazy { factory.createEmptyConfig(ConfigKey.BASKETBALL_PLAYER_PROFILE_TABS_ENABLED) }
    private val playerMatchStatsCardEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.PLAYER_MATCH_STATS_CARD_ENABLED, defaultValue = false) }
    private val playerMatchStatsCardLineupsEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.PLAYER_MATCH_STATS_CARD_LINEUPS_ENABLED, defaultValue = false) }

    override val pushUpdatingServers by lazy { factory.createEmptyConfig(ConfigKey.PUSH_UPDATING_SERVERS) }
    override val pushUpdatingHealthCheckSubject by lazy { factory.createEmptyStringConfigAlt(ConfigKey.PUSH_UPDATING_HEALTH_CHECK_SUBJECT) }

    /**
     * Both conditions must hold: the debug onboarding switch and the remote onboarding flag.
     * Either one being false disables the agreement.
     */
    private val debugAgreement by lazy {factory.createCallConfig{ debugMode.isOnboardingEnabled && onboardingEnabled.get() } }

    private val matchReportsFsdsEnabled by lazy { factory.createBooleanValueConfig(ConfigKey.MATCH_REPORTS_FSDS_ENABLED, false) }

    override val tkEnabled: Boolean by lazy { factory.getBooleanResource(ResourceIds2.Tk) }

    /**
     * The value is parsed once, on first access. The config text must parse as an Int, because
     * toInt throws NumberFormatException otherwise.
     */
    private val contactFormMaxAttachmentSize: Int by lazy {
        // Zero or negative values fall back to 25000000. For example, "0" becomes 25000000, while
        // "5000000" stays as it is.
        factory.createStringConfig(ConfigKey.CONTACT_FORM_MAX_ATTACHMENT_SIZE).get().toInt()
            .let { if(it > 0) it else 25000000 } }

    // Sports whose configuration has player notifications enabled
    private val enabledSportsList: List<String> by lazy{
        // The list is computed once, on first access, and cached. Configuration changes made later
        // are not re-evaluated.
        Sport.all().filter {
            // takeUnless turns NullConfig into null, so the safe-call chain yields null and the ==
            // true test excludes that sport. A null notifications value is excluded in the same
            // way.
            ConfigRegistry.createFor(Settings2.forSport(it.id))
                .takeUnless { config -> config == NullConfig.INSTANCE }
                ?.notifications?.playerEnabled == true
        }
            .map { it.id.toString() }
    }

    override val impressumUrl by lazy { factory.createLongConfig(ConfigKey.IMPRESSUM_URL, ResourceIds2.gk) }

    override val impressumLabel by lazy { factory.createLongConfig(ConfigKey.IMPRESSUM_LABEL, ResourceIds2.fk) }

    private val splitInchesMin by lazy { factory.createIntConfigAlt(ConfigKey.SPLIT_INCHES_MIN, ResourceIds2.rl) }

    /**
     * Converts the integer config to Float on every read.
     */
    override val splitInchesMinValue: Float get() = splitInchesMin.get().toFloat()

    private val detailHighlightsEnabled by lazy { factory.createBooleanConfig(ConfigKey.DETAIL_HIGHLIGHTS_ENABLE, ResourceIds2.vj) }

    private val pushNotificationNewsEnabled by lazy { factory.createBooleanConfig(ConfigKey.PUSH_NOTIFICATION_NEWS_ENABLED, ResourceIds2.Uk) }

    override val analyticsFirebaseState by lazy { factory.createLongConfig(ConfigKey.ANALYTICS_FIREBASE_STATE, ResourceIds2.ui) }

    override val isDebugAgreementOn: Boolean get() = debugAgreement.get()

    override val newSelvaNorSportsList: List<String> get() = newSelvaNorSportsEnabled.get()

    override val selvaNorTimelineSportsList: List<String> get() = selvaNorTimelineSportsEnabled.get()

    override val basketballPlayerProfileTabs: List<String> get() = basketballPlayerProfileTabsEnabled.get()

    /**
     * True only when both the news setting and the breaking-news value (debug override or remote)
     * are true.
     */
    override val flashscoreNewsSettingAndBreakingOverride: Boolean get() = flashscoreNewsSetting.get() && breakingNewsOverride.get()

    override val isFlashscoreNewsAndMatchListFsNews: Boolean get() = flashscoreNewsSetting.get() && matchListFsNews.get()

    override val contactFormMaxAttachmentSizeValue: Int get() = contactFormMaxAttachmentSize

    override val enabledSports: List<String> get() = enabledSportsList

    /**
     * The debug force flag enables both player-card variants, this one and the one below.
     */
    override val isDebugOrPlayerMatchStatsCardLineups: Boolean get() = debugMode.isForceEpsPlayerCard || playerMatchStatsCardLineupsEnabled.get()

    override val isDebugOrPlayerMatchStatsCard: Boolean get() = debugMode.isForceEpsPlayerCard || playerMatchStatsCardEnabled.get()

    override val isDebugOrMatchReportsFsdsEnabled: Boolean get() = debugMode.isMatchReportsFsdsEnabled || matchReportsFsdsEnabled.get()

    override val isParticipantLogoEnabled: Boolean get() = participantLogoEnabled.get()

    override val newPlayerProfileSportsList: List<String> get() = newPlayerProfileSportsEnabled.get()

    /**
     * Returns the resource flag captured at construction.
     */
    override val isEnabled: Boolean get() = ylFlag

    /**
     * Wraps a value fixed at construction, so this observable always reports the same value for
     * this instance.
     */
    override val flag: ObservableValue<Boolean> by lazy { factory.createCallConfig { xlFlag } }

    /**
     * It is declared after isParticipantLogoEnabled but is lazy and only read inside that getter,
     * so declaration order does not matter.
     */
    private val participantLogoEnabled by lazy { factory.createBooleanConfig(ConfigKey.PARTICIPANT_LOGO_ENABLED, ResourceIds2.Mk) }

    /**
     * subscribe and unsubscribe do nothing, so changes are not pushed to listeners. Callers get
     * the current state through get().
     */
    private class AgeVerifiedSetting(private val appConfig: AppConfigImpl, private val configFactory: ConfigFactory) : StateHolder<Boolean?>{
        override fun subscribe(changeListener: Action) {}

        override fun unsubscribe(changeListener: Action) {}

        /**
         * Looks up the entry for the current verification type. A stored false is returned as
         * false, because only a missing entry (null) triggers the fallback. For example, a map of
         * {"X": true} with type "X" gives true.
         */
        override fun get(): Boolean? {
            return appConfig.ageVerifiedMap.get().get(appConfig.ageVerificationType.get()) ?: computeAgeVerified()
        }

        override fun set(value: Boolean?) = applyAgeVerified(value)

        override fun getValue(): Boolean? {
            return null
        }

        // Falls back to the stored age confirmation for the "ES18" type and keeps the result in the map
        private fun computeAgeVerified() = if (appConfig.ageVerificationType.get() == "ES18" &&
            configFactory.createBooleanStorage("AGE_CONFIRMATION_INTERACTED", false).get())
            /**
             * The fallback needs both conditions: the type is "ES18" and the interaction flag is
             * true. The stored AGE_VERIFIED value is then cached under the current type, so later
             * reads hit the map. In every other case it returns null and stores nothing.
             */
            configFactory.createBooleanStorage("AGE_VERIFIED", false).get().also {
                storeAgeVerified(it)
            } else null

        private fun applyAgeVerified(value: Boolean?){
            // A non-null value updates only the entry for the current type. Null clears the whole
            // map, for every type.
            if(value != null)
                storeAgeVerified(value)
            else appConfig.ageVerifiedMap.set(emptyMap())
        }

        /**
         * Copies the map, sets the entry for the current type (replacing any old value) and writes
         * the whole map back.
         */
        private fun storeAgeVerified(value: Boolean) {
            appConfig.ageVerifiedMap.set(
                appConfig.ageVerifiedMap.get().toMutableMap().apply {
                    set(appConfig.ageVerificationType.get(), value)
                }
            )
        }
    }
    companion object {
        /**
         * The stored limit defaults to maxValueText.
         */
        private fun createMyPlayersLimit(configFactory: ConfigFactory): ObservableValue<Int> {
            val storedLimit = configFactory.createIntStorageFromString("MYPLAYERS_LIMIT", maxValueText)
            // The current stored value is the remote default, so it is used until a remote value
            // exists. This is why the stored value must be read first.
            val remoteLimit = configFactory.createStringConfig(ConfigKey.MYPLAYERS_LIMIT, storedLimit.get().toString())
            // Registers ValueCopyTaskOne, built from both the stored and remote objects, as a
            // listener on the remote config.
            remoteLimit.subscribe(ValueCopyTaskOne(storedLimit, remoteLimit))
            return remoteLimit
        }

        private fun createMyTeamsLimit(configFactory: ConfigFactory): ObservableValue<Int> {
            // Same pairing as the players limit, but the stored default is "100" and the listener
            // is ValueCopyTaskTwo.
            val storedLimit = configFactory.createIntStorageFromString("MYTEAMS_LIMIT", "100")
            val remoteLimit = configFactory.createStringConfig(ConfigKey.MYTEAMS_LIMIT, storedLimit.get().toString())
            remoteLimit.subscribe(ValueCopyTaskTwo(storedLimit, remoteLimit))
            return remoteLimit
        }

        /**
         * Text form of MyPlayerDefaultLimits.MAX_VALUE, used as the stored default for the players
         * limit.
         */
        val maxValueText = MyPlayerDefaultLimits.MAX_VALUE.value.toString()
    }
}
