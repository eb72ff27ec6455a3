/*
 * Keeps the app's developer and debug switches, URL and host overrides and test values in a
 * `prefs2.Preferences` store, and exposes them through the `DebugMode` interface. Values take one
 * of two paths. Some properties are cached in private fields, which are read once when the object
 * is built and then updated together with storage by their setters. The rest read storage on every
 * access and write straight back to it. Nullable strings are removed from storage when set to
 * null, and nullable Booleans are stored as text and parsed back into three states. The service,
 * staging, environment and build helpers near the end combine a switch with a stored value.
 */
package app.prefs

import app.url.DebugMode
import app.url.DomainRewriter
import java.util.Locale
import prefs2.Preferences

/**
 * Construct one instance per `Preferences` store. `isRelease` and `forceDebug` only choose the
 * defaults used when a key has never been written. A cached property does not see writes made to
 * its key by another instance or by direct store access after construction.
 */
class DefaultDebugSettings(private val dataStorage: Preferences,
                           isRelease: Boolean,
                           forceDebug: Boolean) : DebugMode {
    /**
     * These constants are read only by the cached fields' initialisers, while the setters use the
     * same text as string literals. A constant and its literal must stay identical, or a value
     * written by a setter is not read back the next time an instance is built.
     */
    companion object {
        private const val FIELD_DEBUG_MODE_ENABLED = "STORAGE_KEY_DEBUG_MODE_ENABLED"
        private const val FIELD_DEBUG_TEST_ENABLED = "STORAGE_KEY_DEBUG_TEST_ENABLED"
        private const val FIELD_BYPASS_CA_VERIFICATION = "STORAGE_KEY_BYPASS_CA_VERIFICATION"
        private const val FIELD_DEBUG_MODE_ADS_INFO = "STORAGE_KEY_DEBUG_MODE_ADS_INFO"
        private const val FIELD_ADS_ENABLED = "STORAGE_KEY_ADS_ENABLED"
        private const val FIELD_DEVELOPER_HOST = "STORAGE_KEY_DEVELOPER_HOST"
        private const val FIELD_FA_DEBUG = "STORAGE_KEY_FA_DEBUG"
        private const val FIELD_NOTIFICATIONS_DEBUG = "STORAGE_KEY_NOTIFICATIONS_DEBUG"
        /**
         * The constant's name differs from the property that uses it
         * (`isForceDetailZenroLinFsds`). The stored key text is what links the initialiser and the
         * setter.
         */
        private const val FIELD_DEBUG_MODE_FORCE_DETAIL_LIVE_ODDS_FSDS_ENABLE =
                "STORAGE_KEY_DEBUG_MODE_FORCE_DETAIL_LIVE_ODDS_FSDS_ENABLE"
        private const val FIELD_DEBUG_MODE_FORCE_DETAIL_MATCH_POLL_ENABLE =
                "STORAGE_KEY_DEBUG_MODE_FORCE_DETAIL_MATCH_POLL_ENABLE"
        private const val FIELD_DEBUG_MODE_FORCE_NEW_UPDATER = "STORAGE_KEY_DEBUG_MODE_FORCE_NEW_UPDATER"
        private const val FIELD_DEBUG_MODE_FORCE_LEAGUE_DETAIL = "STORAGE_KEY_DEBUG_MODE_FORCE_LEAGUE_DETAIL"
        private const val FIELD_DEBUG_MODE_FORCE_BASKETBALL_PROFILE =
                "STORAGE_KEY_DEBUG_MODE_FORCE_BASKETBALL_PROFILE"
        private const val FIELD_DEBUG_MODE_FORCE_BASKETBALL_PROFILE_ALL_TABS =
                "STORAGE_KEY_DEBUG_MODE_FORCE_BASKETBALL_PROFILE_ALL_TABS"
        private const val FIELD_DEBUG_MODE_FORCE_EPS_PLAYER_CARD = "STORAGE_KEY_DEBUG_MODE_FORCE_EPS_PLAYER_CARD"
        private const val FIELD_DEBUG_MODE_ADS_PROVIDER = "STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER"
        private const val FIELD_DEBUG_MODE_IN_APP = "STORAGE_KEY_DEBUG_MODE_IN_APP"
        private const val FIELD_BANNER_LIMIT = "STORAGE_KEY_BANNER_LIMIT"
        private const val FIELD_IN_APP_LIMIT = "STORAGE_KEY_IN_APP_LIMIT"
        private const val FIELD_LSID_URL_OVERRIDE = "STORAGE_KEY_LSID_URL_OVERRIDE"
        private const val FIELD_DS_HOST_URL_OVERRIDE = "STORAGE_KEY_DS_HOST_URL_OVERRIDE"
        private const val FIELD_DS_HOST_URL_OVERRIDE_ENABLED = "STORAGE_KEY_DS_HOST_URL_OVERRIDE_ENABLED"
        private const val FIELD_PUSH_UPDATING_URL_OVERRIDE_ENABLED =
                "STORAGE_KEY_PUSH_UPDATING_URL_OVERRIDE_ENABLED"
        private const val FIELD_CHUCKER_ENABLED = "STORAGE_KEY_CHUCKER_ENABLED"
        private const val FIELD_TSS_URL_OVERRIDE = "STORAGE_KEY_TSS_URL_OVERRIDE"
        private const val FIELD_ONETRUST_TEST_ENABLED = "STORAGE_KEY_ONETRUST_TEST_ENABLED"
        private const val FIELD_MATCH_POLL_URL_OVERRIDE = "STORAGE_KEY_MATCH_POLL_URL_OVERRIDE"
        private const val FIELD_ONBOARDING_ENABLED = "STORAGE_KEY_ONBOARDING_ENABLED"
        private const val FIELD_ONETRUST_ENABLED = "STORAGE_KEY_ONETRUST_ENABLED"
        private const val FIELD_IN_APP_ENABLED = "STORAGE_KEY_IN_APP_ENABLED"
        private const val FIELD_CONSENT_ENABLED = "STORAGE_KEY_CONSENT_ENABLED"
        private const val FIELD_SOFT_DIALOG_ENABLED = "STORAGE_KEY_SOFT_DIALOG_ENABLED"
        private const val FIELD_CURRENT_DAY_OVERRIDE_ENABLED = "STORAGE_KEY_CURRENT_DAY_OVERRIDE_ENABLED"
        private const val FIELD_CURRENT_DAY_OVERRIDE_VALUE = "STORAGE_KEY_CURRENT_DAY_OVERRIDE_VALUE"
    }

    /**
     * This property is cached, so the getter returns the field without touching storage. With no
     * stored value it starts as true.
     */
    override var isOnboardingEnabled: Boolean
        get() = onboardingEnabled
        set(v) {
            // The field is updated first so that later reads on this instance see `v` at once. The
            // write that follows keeps the value for the next construction.
            onboardingEnabled = v
            set("STORAGE_KEY_ONBOARDING_ENABLED", v)
        }
    /**
     * This property has no cache: each get reads storage and falls back to false when the key is
     * absent. A write is visible at once to every reader of the store.
     */
    override var isForceSingleContext: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FORCE_SINGLE_CONTEXT", v)
    /**
     * Unlike most switches here, this one defaults to true, so it reads as on until someone stores
     * false.
     */
    override var isForcePushUpdating: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FORCE_PUSH_UPDATING", true)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FORCE_PUSH_UPDATING", v)
    /**
     * This property is cached. Its starting value comes from `FIELD_DEBUG_MODE_ADS_PROVIDER`, with
     * an empty-string default.
     */
    override var debugAdsProvider: String
        get() = adsProvider
        set(v) {
            adsProvider = v
            // The setter writes the string directly rather than through the Boolean `set` helper,
            // because the value is text.
            dataStorage.putString("STORAGE_KEY_DEBUG_MODE_ADS_PROVIDER", v)
        }
    /**
     * This property is cached in `forceDetailZenroLinFsdsEnable`, and its key is
     * `FIELD_DEBUG_MODE_FORCE_DETAIL_LIVE_ODDS_FSDS_ENABLE`.
     */
    override var isForceDetailZenroLinFsds: Boolean
        get() = forceDetailZenroLinFsdsEnable
        set(v) {
            forceDetailZenroLinFsdsEnable = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_DETAIL_LIVE_ODDS_FSDS_ENABLE", v)
        }
    override var isForceNewUpdater: Boolean
        get() = forceNewUpdater
        set(v) {
            forceNewUpdater = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_NEW_UPDATER", v)
        }
    /**
     * This property is cached in `forceSelvaNor` and stored under the `..._FORCE_LEAGUE_DETAIL`
     * key. The timeline variant at `isForceSelvaNorTimeline` is separate and uncached.
     */
    override var isForceSelvaNor: Boolean
        get() = forceSelvaNor
        set(v) {
            forceSelvaNor = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_LEAGUE_DETAIL", v)
        }
    override var isForceBasketballProfileAllTabs: Boolean
        get() = forceBasketballProfileAllTabs
        set(v) {
            forceBasketballProfileAllTabs = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_BASKETBALL_PROFILE_ALL_TABS", v)
        }

    /**
     * This is the main debug switch, and it is cached. Besides its own use, it gates `isFaDebug`,
     * so turning it off hides a stored `faDebug` value of true.
     */
    override var isEnabled: Boolean
        get() = debugModeEnabled
        set(v) {
            debugModeEnabled = v
            set("STORAGE_KEY_DEBUG_MODE_ENABLED", v)
        }
    /**
     * This switch pairs with `currentDayOverride`. Each is stored and cached on its own, so
     * enabling the switch does not set a value.
     */
    override var isCurrentDayOverrideEnabled: Boolean
        get() = currentDayOverrideEnabled
        set(v) {
            currentDayOverrideEnabled = v
            set("STORAGE_KEY_CURRENT_DAY_OVERRIDE_ENABLED", v)
        }
    /**
     * This property is cached as a Long. Zero counts as "no override", both here and when the
     * field is first read, because its default is 0L.
     */
    override var currentDayOverride: Long
        get() = currentDayOverrideValue
        set(v) {
            currentDayOverrideValue = v
            // Storing 0 would behave the same on the next construction, because the missing key
            // also reads back as 0L. Removing the key instead leaves no entry behind.
            if (v == 0L) {
                dataStorage.remove("STORAGE_KEY_CURRENT_DAY_OVERRIDE_VALUE")
            } else {
                dataStorage.putLong("STORAGE_KEY_CURRENT_DAY_OVERRIDE_VALUE", v)
            }
        }

    /**
     * This property is cached and defaults to false when nothing is stored.
     */
    override var isDebugTestEnabled: Boolean
        get() = debugTestEnabled
        set(v) {
            debugTestEnabled = v
            set("STORAGE_KEY_DEBUG_TEST_ENABLED", v)
        }
    override var isOnetrustEnabled: Boolean
        get() = onetrustEnabled
        set(v) {
            onetrustEnabled = v
            set("STORAGE_KEY_ONETRUST_ENABLED", v)
        }
    override var isConsentEnabled: Boolean
        get() = consentEnabled
        set(v) {
            consentEnabled = v
            set("STORAGE_KEY_CONSENT_ENABLED", v)
        }
    /**
     * This property is cached and defaults to true, so ads read as enabled until a false is
     * stored.
     */
    override var isAdsEnabled: Boolean
        get() = adsEnabled
        set(v) {
            adsEnabled = v
            set("STORAGE_KEY_ADS_ENABLED", v)
        }
    override var isOnetrustTestEnabled: Boolean
        get() = onetrustTestEnabled
        set(v) {
            onetrustTestEnabled = v
            set("STORAGE_KEY_ONETRUST_TEST_ENABLED", v)
        }
    override var isChuckerEnabled: Boolean
        get() = chuckerEnabled
        set(v) {
            chuckerEnabled = v
            set("STORAGE_KEY_CHUCKER_ENABLED", v)
        }
    /**
     * This property is cached and defaults to false. The setter keeps the field and the stored key
     * the same.
     */
    override var isBypassCaVerification: Boolean
        get() = bypassCaVerification
        set(v) {
            bypassCaVerification = v
            set("STORAGE_KEY_BYPASS_CA_VERIFICATION", v)
        }
    /**
     * This property is read through `readBoolean` on every access and is not cached. The setter
     * still uses the shared `set` helper.
     */
    override var isForceSelvaNorTimeline: Boolean
        get() = dataStorage.readBoolean("STORAGE_KEY_DEBUG_MODE_FORCE_LEAGUE_DETAIL_TIMELINE")
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FORCE_LEAGUE_DETAIL_TIMELINE", v)
    /**
     * This property is cached in `forceDetailRenleRenEnable` under the
     * `..._FORCE_DETAIL_MATCH_POLL_ENABLE` key.
     */
    override var isForceDetailRenleRen: Boolean
        get() = forceDetailRenleRenEnable
        set(v) {
            forceDetailRenleRenEnable = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_DETAIL_MATCH_POLL_ENABLE", v)
        }
    override var isForceBasketballProfile: Boolean
        get() = forceBasketballProfile
        set(v) {
            forceBasketballProfile = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_BASKETBALL_PROFILE", v)
        }
    /**
     * This property has no cache, so each read calls `readBoolean` on the store.
     */
    override var isTennisVariantEnabled: Boolean
        get() = dataStorage.readBoolean("STORAGE_KEY_DEBUG_MODE_TENNIS_VARIANT")
        set(v) = set("STORAGE_KEY_DEBUG_MODE_TENNIS_VARIANT", v)
    /**
     * The property is called `isInAppDebug`, but it is cached in the field `inApp` and stored
     * under `FIELD_DEBUG_MODE_IN_APP`.
     */
    override var isInAppDebug: Boolean
        get() = inApp
        set(v) {
            inApp = v
            set("STORAGE_KEY_DEBUG_MODE_IN_APP", v)
        }
    override var isForceEpsPlayerCard: Boolean
        get() = forceEpsPlayerCard
        set(v) {
            forceEpsPlayerCard = v
            set("STORAGE_KEY_DEBUG_MODE_FORCE_EPS_PLAYER_CARD", v)
        }
    /**
     * This property is uncached and defaults to true when never written.
     */
    override var isPushUpdatingClientEncryption: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_CLIENT_ENCRYPTION", true)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_CLIENT_ENCRYPTION", v)
    /**
     * This property is uncached. Null in the getter means the key is absent, and the setter keeps
     * that meaning by removing the key on null.
     */
    override var pushUpdatingServer: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_SERVER", null)
        set(v) {
            // Removing the key, rather than writing null, is what makes the getter's default of
            // null come back.
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_SERVER")
            } else {
                dataStorage.putString("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_SERVER", v)
            }
        }
    /**
     * This switch and its value below are stored under separate keys. Turning the switch on leaves
     * the value null until one is written.
     */
    override var isPushUpdatingHealthSubjectOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_HEALTH_SUBJECT_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_HEALTH_SUBJECT_OVERRIDE_ENABLED", v)
    override var pushUpdatingHealthSubjectOverride: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_HEALTH_SUBJECT_OVERRIDE", null)
        set(v) {
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_HEALTH_SUBJECT_OVERRIDE")
            } else {
                dataStorage.putString("STORAGE_KEY_DEBUG_MODE_PUSH_UPDATING_HEALTH_SUBJECT_OVERRIDE", v)
            }
        }
    /**
     * This property is cached and defaults to false.
     */
    override var isAdsInfoEnabled: Boolean
        get() = adsInfoEnabled
        set(v) {
            adsInfoEnabled = v
            // The setter calls `putBoolean` directly, which gives the same result as the `set`
            // helper used elsewhere.
            dataStorage.putBoolean("STORAGE_KEY_DEBUG_MODE_ADS_INFO", v)
        }
    override var isNotificationsDebug: Boolean
        get() = notificationsDebug
        set(v) {
            notificationsDebug = v
            set("STORAGE_KEY_NOTIFICATIONS_DEBUG", v)
        }
    /**
     * The getter combines two values. For example, if `isEnabled` is false and `faDebug` is true,
     * this returns false. Once `isEnabled` becomes true, the same stored `faDebug` makes it return
     * true. The setter changes only `faDebug`.
     */
    override var isFaDebug: Boolean
        get() = isEnabled && faDebug
        set(v) {
            faDebug = v
            set("STORAGE_KEY_FA_DEBUG", v)
        }
    /**
     * This property is cached in `developerHost`. It is also the source for `domainRewriter` and
     * the environment override helpers further down.
     */
    override var developerHostOverride: String?
        get() = developerHost
        set(v) {
            developerHost = v
            // On null the key is removed, so the next construction reads the default of null again
            // and not a stored text value.
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_DEVELOPER_HOST")
            } else {
                dataStorage.putString("STORAGE_KEY_DEVELOPER_HOST", v)
            }
        }
    /**
     * This is a tri-state override. The getter parses the stored text every time through
     * `getOptionalBoolean`, so the field assigned in the setter does not affect what is read.
     */
    override var audioCommentHeaderButtonOverride: Boolean?
        get() = getOptionalBoolean("STORAGE_KEY_DEBUG_MODE_IS_AUDIO_COMMENT_HEADER_BUTTON_ENABLED")
        set(v) {
            audioCommentHeaderButtonEnabled = v
            // Null becomes the text "null", which `getOptionalBoolean` maps to null through its
            // else branch. So true, false and null all round-trip.
            dataStorage.putString("STORAGE_KEY_DEBUG_MODE_IS_AUDIO_COMMENT_HEADER_BUTTON_ENABLED", v.toString())
        }
    /**
     * This property uses the same tri-state text storage as `audioCommentHeaderButtonOverride`.
     * For example, setting false stores "false" and reads back false.
     */
    override var adsAmazonOverride: Boolean?
        get() = getOptionalBoolean("STORAGE_KEY_DEBUG_MODE_ADS_AMAZON_ENABLED")
        set(v) {
            adsAmazonEnabled = v
            dataStorage.putString("STORAGE_KEY_DEBUG_MODE_ADS_AMAZON_ENABLED", v.toString())
        }
    /**
     * This property is uncached and reads the stored variant on each access. Whether it applies is
     * decided separately by `isAbTestOverrideEnabled`.
     */
    override var abTestOverrideVariant: String?
        get() = dataStorage.getString("STORAGE_KEY_AB_TEST_OVERRIDE_VARIANT", null)
        set(v) = dataStorage.putString("STORAGE_KEY_AB_TEST_OVERRIDE_VARIANT", v)
    override var isAbTestOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_AB_TEST_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_AB_TEST_OVERRIDE_ENABLED", v)

    /**
     * This property is uncached. It pairs with the `isGeoIpOverrideEnabled` switch under its own
     * key.
     */
    override var geoIpOverride: String?
        get() = dataStorage.getString("STORAGE_KEY_GEOIP_OVERRIDE", null)
        set(v) = dataStorage.putString("STORAGE_KEY_GEOIP_OVERRIDE", v)
    override var isGeoIpOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_GEOIP_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_GEOIP_OVERRIDE_ENABLED", v)
    /**
     * A new `DomainRewriter` is built on each access from the current `developerHostOverride`. A
     * change to the host therefore takes effect the next time this is read, with no rebuild of
     * this object.
     */
    override val domainRewriter: DomainRewriter
        get() = DomainRewriter(developerHostOverride)

    /**
     * This is the switch that `hasEnvironmentOverride` checks, and `setEnvironmentActive` writes
     * it. It is uncached and defaults to false.
     */
    override var isUrlOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_URL_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_URL_OVERRIDE_ENABLED", v)

    /**
     * This value is read with `readString` on every access. It pairs with the
     * `isContactFormUrlOverrideEnabled` switch below.
     */
    override var contactFormUrlOverride: String?
        get() = dataStorage.readString("STORAGE_KEY_CONTACT_FORM_URL_OVERRIDE_VALUE")
        set(v) {
            dataStorage.putString("STORAGE_KEY_CONTACT_FORM_URL_OVERRIDE_VALUE", v)
        }

    override var isContactFormUrlOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_CONTACT_FORM_URL_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_CONTACT_FORM_URL_OVERRIDE_ENABLED", v)

    /**
     * This property is cached in `dsHostUrlOverride`. The setter removes the key on null, so the
     * field and storage both show "no override".
     */
    override var dsHostUrl: String?
        get() = dsHostUrlOverride
        set(v) {
            dsHostUrlOverride = v
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_DS_HOST_URL_OVERRIDE")
            } else {
                dataStorage.putString("STORAGE_KEY_DS_HOST_URL_OVERRIDE", v)
            }
        }

    /**
     * This switch is cached separately from `dsHostUrl`, so either one can be changed without
     * affecting the other.
     */
    override var isDsHostUrlOverrideEnabled: Boolean
        get() = dsHostUrlOverrideEnabled
        set(v) {
            dsHostUrlOverrideEnabled = v
            dataStorage.putBoolean("STORAGE_KEY_DS_HOST_URL_OVERRIDE_ENABLED", v)
        }

    override var isPushUpdatingUrlOverrideEnabled: Boolean
        get() = pushUpdatingUrlOverrideEnabled
        set(v) {
            pushUpdatingUrlOverrideEnabled = v
            dataStorage.putBoolean("STORAGE_KEY_PUSH_UPDATING_URL_OVERRIDE_ENABLED", v)
        }

    /**
     * This property is cached in `tssUrlOverride`, and null removes the stored key.
     */
    override var tssUrl: String?
        get() = tssUrlOverride
        set(v) {
            tssUrlOverride = v
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_TSS_URL_OVERRIDE")
            } else {
                // Calling `toString()` on a non-null String returns the same text, so the stored
                // value equals `v`.
                dataStorage.putString("STORAGE_KEY_TSS_URL_OVERRIDE", v.toString())
            }
        }

    /**
     * This property is uncached and read with `readString` on every access.
     */
    override var searchUrlOverride: String?
        get() = dataStorage.readString("STORAGE_KEY_SEARCH_URL_OVERRIDE_VALUE")
        set(v) = dataStorage.putString("STORAGE_KEY_SEARCH_URL_OVERRIDE_VALUE", v)

    /**
     * This property is cached in `renleRenUrlOverride` and stored under the
     * `..._MATCH_POLL_URL_OVERRIDE` key. Null removes the key.
     */
    override var renleRenUrl: String?
        get() = renleRenUrlOverride
        set(v) {
            renleRenUrlOverride = v
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_MATCH_POLL_URL_OVERRIDE")
            } else {
                dataStorage.putString("STORAGE_KEY_MATCH_POLL_URL_OVERRIDE", v.toString())
            }
        }

    /**
     * This property is uncached and defaults to false.
     */
    override var isMatchReportsFsdsEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_MATCH_REPORTS_FSDS_ENABLED", false)
        set(v) = set("STORAGE_KEY_MATCH_REPORTS_FSDS_ENABLED", v)

    /**
     * This is a tri-state value. For example, stored "TRUE" reads as true because the parser
     * lowercases the text first, and stored "null" reads as null.
     */
    override var breakingNewsOverride: Boolean?
        get() = getOptionalBoolean("STORAGE_KEY_BREAKING_NEWS_ENABLED")
        set(v) {
            breakingNewsEnabled = v
            dataStorage.putString("STORAGE_KEY_BREAKING_NEWS_ENABLED", v.toString())
        }

    /**
     * This property uses the same tri-state text storage as `breakingNewsOverride`, under its own
     * key.
     */
    override var newsEnabledOverride: Boolean?
        get() = getOptionalBoolean("STORAGE_KEY_NEWS_ENABLED")
        set(v) {
            newsEnabled = v
            dataStorage.putString("STORAGE_KEY_NEWS_ENABLED", v.toString())
        }

    override var isInAppEnabled: Boolean
        get() = inAppEnabled
        set(v) {
            inAppEnabled = v
            set("STORAGE_KEY_IN_APP_ENABLED", v)
        }

    /**
     * This property is cached as an Int and defaults to 0 when nothing is stored. The setter
     * writes any Int it is given.
     */
    override var inAppLimitOverride: Int
        get() = inAppLimit
        set(v) {
            inAppLimit = v
            dataStorage.putInt("STORAGE_KEY_IN_APP_LIMIT", v)
        }

    /**
     * This property is cached the same way as `inAppLimitOverride`, under `FIELD_BANNER_LIMIT`,
     * with a default of 0.
     */
    override var bannerLimitOverride: Int
        get() = bannerLimit
        set(v) {
            bannerLimit = v
            dataStorage.putInt("STORAGE_KEY_BANNER_LIMIT", v)
        }

    /**
     * This property is cached and defaults to true.
     */
    override var isSoftDialogEnabled: Boolean
        get() = softDialogEnabled
        set(v) {
            softDialogEnabled = v
            set("STORAGE_KEY_SOFT_DIALOG_ENABLED", v)
        }

    /**
     * This switch and the URL below are uncached and stored under separate keys.
     */
    override var isBannerGeneratorUrlOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_BANNER_GENERATOR_URL_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_BANNER_GENERATOR_URL_OVERRIDE_ENABLED", v)

    override var bannerGeneratorUrlOverride: String?
        get() = dataStorage.readString("STORAGE_KEY_BANNER_GENERATOR_URL_OVERRIDE_VALUE")
        set(v) = dataStorage.putString("STORAGE_KEY_BANNER_GENERATOR_URL_OVERRIDE_VALUE", v)

    /**
     * This property is uncached and read with `readString`. It pairs with
     * `isNewsCdnUrlOverrideEnabled`.
     */
    override var newsCdnUrlOverride: String?
        get() = dataStorage.readString("STORAGE_KEY_NEWS_CDN_URL_OVERRIDE_VALUE")
        set(v) = dataStorage.putString("STORAGE_KEY_NEWS_CDN_URL_OVERRIDE_VALUE", v)

    override var isNewsCdnUrlOverrideEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_NEWS_CDN_URL_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_NEWS_CDN_URL_OVERRIDE_ENABLED", v)

    /**
     * This property is cached in `lsidUrlOverride`. Null removes the key, so the default of null
     * applies again at the next construction.
     */
    override var lsidUrl: String?
        get() = lsidUrlOverride
        set(v) {
            lsidUrlOverride = v
            if (v == null) {
                dataStorage.remove("STORAGE_KEY_LSID_URL_OVERRIDE")
            } else {
                dataStorage.putString("STORAGE_KEY_LSID_URL_OVERRIDE", v)
            }
        }

    /**
     * With nothing stored, the default is `isRelease || forceDebug`. For example, `isRelease` =
     * false and `forceDebug` = true gives true, while false and false gives false. A stored value
     * always wins over this default.
     */
    private var debugModeEnabled: Boolean = dataStorage.getBoolean(FIELD_DEBUG_MODE_ENABLED,
            isRelease || forceDebug)

    /**
     * Every cached field below is filled once, in declaration order, while the object is built.
     * After that, only this instance's setters change them.
     */
    private var debugTestEnabled: Boolean = dataStorage.getBoolean(FIELD_DEBUG_TEST_ENABLED, false)

    private var bypassCaVerification: Boolean = dataStorage.getBoolean(FIELD_BYPASS_CA_VERIFICATION,
            false)

    private var adsInfoEnabled: Boolean = dataStorage.getBoolean(FIELD_DEBUG_MODE_ADS_INFO, false)

    /**
     * The default is true, so ads read as enabled on a fresh store.
     */
    private var adsEnabled: Boolean = dataStorage.getBoolean(FIELD_ADS_ENABLED, true)
    private var developerHost: String? = dataStorage.getString(FIELD_DEVELOPER_HOST, null)
    private var faDebug: Boolean = dataStorage.getBoolean(FIELD_FA_DEBUG, false)
    private var notificationsDebug: Boolean = dataStorage.getBoolean(FIELD_NOTIFICATIONS_DEBUG, false)
    private var forceDetailZenroLinFsdsEnable: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_DETAIL_LIVE_ODDS_FSDS_ENABLE, false)
    private var forceDetailRenleRenEnable: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_DETAIL_MATCH_POLL_ENABLE, false)
    private var forceNewUpdater: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_NEW_UPDATER, false)
    private var forceSelvaNor: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_LEAGUE_DETAIL, false)
    private var forceBasketballProfile: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_BASKETBALL_PROFILE, false)
    private var forceBasketballProfileAllTabs: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_BASKETBALL_PROFILE_ALL_TABS, false)
    private var forceEpsPlayerCard: Boolean =
            dataStorage.getBoolean(FIELD_DEBUG_MODE_FORCE_EPS_PLAYER_CARD, false)
    /**
     * This field holds the value returned by `debugAdsProvider`.
     */
    private var adsProvider: String = dataStorage.getString(FIELD_DEBUG_MODE_ADS_PROVIDER, "")
    private var inApp: Boolean = dataStorage.getBoolean(FIELD_DEBUG_MODE_IN_APP, false)
    private var bannerLimit: Int = dataStorage.getInt(FIELD_BANNER_LIMIT, 0)
    private var inAppLimit: Int = dataStorage.getInt(FIELD_IN_APP_LIMIT, 0)
    private var lsidUrlOverride: String? = dataStorage.getString(FIELD_LSID_URL_OVERRIDE, null)
    private var dsHostUrlOverride: String? = dataStorage.getString(FIELD_DS_HOST_URL_OVERRIDE, null)
    private var dsHostUrlOverrideEnabled: Boolean =
            dataStorage.getBoolean(FIELD_DS_HOST_URL_OVERRIDE_ENABLED, false)
    /**
     * Unlike its neighbours, this field is initialised through `readBoolean` with no explicit
     * default argument.
     */
    private var pushUpdatingUrlOverrideEnabled: Boolean =
            dataStorage.readBoolean(FIELD_PUSH_UPDATING_URL_OVERRIDE_ENABLED)
    private var chuckerEnabled: Boolean = dataStorage.getBoolean(FIELD_CHUCKER_ENABLED, false)
    private var tssUrlOverride: String? = dataStorage.getString(FIELD_TSS_URL_OVERRIDE, null)
    private var onetrustTestEnabled: Boolean = dataStorage.getBoolean(FIELD_ONETRUST_TEST_ENABLED, false)
    private var renleRenUrlOverride: String? = dataStorage.getString(FIELD_MATCH_POLL_URL_OVERRIDE, null)
    private var onboardingEnabled: Boolean = dataStorage.getBoolean(FIELD_ONBOARDING_ENABLED, true)
    /**
     * The default depends on the build. For example, `isRelease` = true gives false when the key
     * is absent, and `isRelease` = false gives true.
     */
    private var onetrustEnabled: Boolean = dataStorage.getBoolean(FIELD_ONETRUST_ENABLED, !isRelease)
    /**
     * The default here follows the same `!isRelease` rule as `onetrustEnabled`.
     */
    private var inAppEnabled: Boolean = dataStorage.getBoolean(FIELD_IN_APP_ENABLED, !isRelease)
    private var consentEnabled: Boolean = dataStorage.getBoolean(FIELD_CONSENT_ENABLED, true)
    private var softDialogEnabled: Boolean = dataStorage.getBoolean(FIELD_SOFT_DIALOG_ENABLED, true)
    private var currentDayOverrideEnabled: Boolean = dataStorage.getBoolean(FIELD_CURRENT_DAY_OVERRIDE_ENABLED, false)
    private var newsEnabled: Boolean? = null
    private var breakingNewsEnabled: Boolean? = null

    private var audioCommentHeaderButtonEnabled: Boolean? = null
    private var adsAmazonEnabled: Boolean? = null

    /**
     * Zero here means no override, matching the setter, which removes the key when given 0.
     */
    private var currentDayOverrideValue: Long = dataStorage.getLong(FIELD_CURRENT_DAY_OVERRIDE_VALUE, 0L)

    // Developer options screen values: read from and written to storage on each call.
    override fun isFlagEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FLAG_ENABLED", false)
    /**
     * Every Boolean setter in this block goes through the private `set` helper, so the next getter
     * call reads the new value.
     */
    override fun setFlagEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_FLAG_ENABLED", enabled)
    override fun isFlagSwitchEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FLAG_SWITCH_ENABLED", false)
    override fun setFlagSwitchEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_FLAG_SWITCH_ENABLED", enabled)
    override fun isModeSwitchEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_MODE_SWITCH_ENABLED", false)
    override fun setModeSwitchEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_MODE_SWITCH_ENABLED", enabled)
    override fun isOptionSwitchEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_OPTION_SWITCH_ENABLED", false)
    override fun setOptionSwitchEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_OPTION_SWITCH_ENABLED", enabled)
    override fun isPrefSwitchEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_PREF_SWITCH_ENABLED", false)
    override fun setPrefSwitchEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_PREF_SWITCH_ENABLED", enabled)
    override fun isReloadEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_RELOAD_ENABLED", false)
    override fun setReloadEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_RELOAD_ENABLED", enabled)
    override fun isSettingSwitchEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_SETTING_SWITCH_ENABLED", false)
    override fun setSettingSwitchEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_SETTING_SWITCH_ENABLED", enabled)
    override fun isSwitchOptionEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_SWITCH_OPTION_ENABLED", false)
    override fun setSwitchOptionEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_SWITCH_OPTION_ENABLED", enabled)
    override fun isToggleEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_TOGGLE_ENABLED", false)
    override fun setToggleEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_TOGGLE_ENABLED", enabled)
    override fun isDualFirstEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_DUAL_FIRST_ENABLED", false)
    override fun setDualFirstEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_DUAL_FIRST_ENABLED", enabled)
    override fun isDualSecondEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_DUAL_SECOND_ENABLED", false)
    override fun setDualSecondEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_DUAL_SECOND_ENABLED", enabled)
    override fun isCatfishEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_CATFISH_ENABLED", false)
    override fun setCatfishEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_CATFISH_ENABLED", enabled)
    override fun isTextFieldEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_TEXT_FIELD_ENABLED", false)
    override fun setTextFieldEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_TEXT_FIELD_ENABLED", enabled)
    override fun isDebugTextEnabled(): Boolean = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_DEBUG_TEXT_ENABLED", false)
    override fun setDebugTextEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_DEBUG_TEXT_ENABLED", enabled)
    /**
     * The getter returns null until a value has been stored. The setter accepts only a non-null
     * String.
     */
    override fun getTextFieldValue(): String? = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_TEXT_FIELD_VALUE", null)
    override fun setTextFieldValue(value: String) = dataStorage.putString("STORAGE_KEY_DEBUG_MODE_TEXT_FIELD_VALUE", value)
    override fun debugText(): String? = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_DEBUG_TEXT", null)
    override fun setDebugText(text: String) = dataStorage.putString("STORAGE_KEY_DEBUG_MODE_DEBUG_TEXT", text)
    /**
     * This getter returns 0 until `setDebugInteger` stores a value.
     */
    override fun debugInteger(): Int = dataStorage.getInt("STORAGE_KEY_DEBUG_MODE_DEBUG_INTEGER", 0)
    override fun setDebugInteger(value: Int) = dataStorage.putInt("STORAGE_KEY_DEBUG_MODE_DEBUG_INTEGER", value)
    override fun getIntValue(): Int = dataStorage.getInt("STORAGE_KEY_DEBUG_MODE_INT_VALUE", 0)
    override fun setIntValue(value: Int) = dataStorage.putInt("STORAGE_KEY_DEBUG_MODE_INT_VALUE", value)
    /**
     * This is a tri-state read. Text other than "true" or "false" in any letter case, or a missing
     * key, gives null.
     */
    override fun remoteFlagOverride(): Boolean? = getOptionalBoolean("STORAGE_KEY_DEBUG_MODE_REMOTE_FLAG_OVERRIDE")
    /**
     * Null is stored as the text "null", so `remoteFlagOverride` returns null afterwards.
     */
    override fun setRemoteFlagOverride(value: Boolean?) =
            dataStorage.putString("STORAGE_KEY_DEBUG_MODE_REMOTE_FLAG_OVERRIDE", value.toString())
    override fun configToggleOverride(): Boolean? = getOptionalBoolean("STORAGE_KEY_DEBUG_MODE_CONFIG_TOGGLE_OVERRIDE")
    /**
     * This setter uses the same tri-state text encoding as `setRemoteFlagOverride`, under its own
     * key.
     */
    override fun setConfigToggleOverride(value: Boolean?) =
            dataStorage.putString("STORAGE_KEY_DEBUG_MODE_CONFIG_TOGGLE_OVERRIDE", value.toString())
    /**
     * This property and the switches after it are uncached, and each defaults to false.
     */
    override var isLockedBetTokenEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_LOCKED_BET_TOKEN_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_LOCKED_BET_TOKEN_ENABLED", v)
    override var isUploadTrackingEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_UPLOAD_TRACKING_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_UPLOAD_TRACKING_ENABLED", v)
    override var featureA: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FEATURE_A", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FEATURE_A", v)
    override var featureC: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FEATURE_C", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FEATURE_C", v)
    override var featureE: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_FEATURE_E", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_FEATURE_E", v)
    override var thirdEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_THIRD_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_THIRD_ENABLED", v)

    // Debug server settings screen values: read from and written to storage on each call.
    override var mitmHost: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_MITM_HOST", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_MITM_HOST", v)
    /**
     * This is a nullable host. `putOrRemove` removes the key on null, so the getter returns null
     * afterwards.
     */
    override var customHttpHost: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_CUSTOM_HTTP_HOST", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_CUSTOM_HTTP_HOST", v)
    /**
     * This value is stored as plain text in the preferences store under its key. Null removes it.
     */
    override var apiToken: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_API_TOKEN", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_API_TOKEN", v)
    override var isBandwidthLimitEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_BANDWIDTH_LIMIT_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_BANDWIDTH_LIMIT_ENABLED", v)
    /**
     * The limit is kept as a String and is not parsed here. Null removes the key.
     */
    override var customBandwidthLimit: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_CUSTOM_BANDWIDTH_LIMIT", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_CUSTOM_BANDWIDTH_LIMIT", v)
    override var isCdnDisabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_CDN_DISABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_CDN_DISABLED", v)
    /**
     * This host is kept separately from the `isCdnDisabled` switch. Each is read on every access.
     */
    override var cdnHost: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_CDN_HOST", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_CDN_HOST", v)
    override var customApiToken: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_CUSTOM_API_TOKEN", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_CUSTOM_API_TOKEN", v)
    override var isNewIncApiEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_NEW_INC_API_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_NEW_INC_API_ENABLED", v)
    /**
     * This property pairs with `isContactServiceVerbose`. Both are uncached.
     */
    override var contactServiceHost: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_CONTACT_SERVICE_HOST", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_CONTACT_SERVICE_HOST", v)
    override var isContactServiceVerbose: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_CONTACT_SERVICE_VERBOSE", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_CONTACT_SERVICE_VERBOSE", v)
    override var isMultiHostsEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_MULTI_HOSTS_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_MULTI_HOSTS_ENABLED", v)

    /**
     * The host override (a host with its port) and its switch; the service dropdown reads and
     * switches the same value.
     */
    override var hostEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_HOST_OVERRIDE_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_HOST_OVERRIDE_ENABLED", v)
    override var hostOverride: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_HOST_OVERRIDE", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_HOST_OVERRIDE", v)
    override fun hasServiceOverride(): Boolean = hostEnabled && !hostOverride.isNullOrEmpty()
    /**
     * This returns the stored host even when the switch is off. Callers check `hasServiceOverride`
     * first.
     */
    override fun getServiceOverride(): String? = hostOverride
    /**
     * This goes through the `hostEnabled` setter and writes the same key that the service helpers
     * read.
     */
    override fun setServiceEnabled(enabled: Boolean) {
        hostEnabled = enabled
    }

    /**
     * The proxy URL and its switch; the staging dropdown reads the same URL under its own switch.
     */
    override var primaryEnabled: Boolean
        get() = dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_PROXY_ENABLED", false)
        set(v) = set("STORAGE_KEY_DEBUG_MODE_PROXY_ENABLED", v)
    override var primaryUrl: String?
        get() = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_PROXY_URL", null)
        set(v) = putOrRemove("STORAGE_KEY_DEBUG_MODE_PROXY_URL", v)
    /**
     * This goes through the `primaryUrl` setter, so null removes the stored URL.
     */
    override fun setProxyOverride(url: String?) {
        primaryUrl = url
    }
    override fun setProxyEnabled(enabled: Boolean) {
        primaryEnabled = enabled
    }
    override fun hasStagingOverride(): Boolean =
            dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_STAGING_ENABLED", false) && !primaryUrl.isNullOrEmpty()
    override fun getStagingOverride(): String? = primaryUrl
    /**
     * This writes only the staging switch. The shared URL is set through `setProxyOverride` or
     * `primaryUrl`.
     */
    override fun setStagingEnabled(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_STAGING_ENABLED", enabled)

    /**
     * The environment is the domain of developerHostOverride, switched by isUrlOverrideEnabled.
     */
    override fun hasEnvironmentOverride(): Boolean = isUrlOverrideEnabled && !developerHostOverride.isNullOrEmpty()
    /**
     * This returns the cached `developerHost` through its property getter, and no storage read
     * happens here.
     */
    override fun getEnvironmentOverride(): String? = developerHostOverride
    /**
     * This goes through the `developerHostOverride` setter, which updates the cache and storage,
     * and removes the key on null. The next `domainRewriter` access uses the new domain.
     */
    override fun setEnvironmentOverride(domain: String?) {
        developerHostOverride = domain
    }
    /**
     * This writes `isUrlOverrideEnabled`, the switch that `hasEnvironmentOverride` checks.
     */
    override fun setEnvironmentActive(active: Boolean) {
        isUrlOverrideEnabled = active
    }

    /**
     * Only null counts as "no override" here. For example, with the active key true and a stored
     * "" the result is true, unlike the host helpers, which also reject empty text.
     */
    override fun hasBuildOverride(): Boolean =
            dataStorage.getBoolean("STORAGE_KEY_DEBUG_MODE_BACKEND_OVERRIDE_ACTIVE", false) && getBuildOverride() != null
    override fun getBuildOverride(): String? = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_BACKEND_OVERRIDE", null)
    /**
     * Null removes the stored backend, so `getBuildOverride` returns null and `hasBuildOverride`
     * returns false.
     */
    override fun setBuildOverride(backend: String?) = putOrRemove("STORAGE_KEY_DEBUG_MODE_BACKEND_OVERRIDE", backend)
    override fun setBuildOverrideActive(active: Boolean) = set("STORAGE_KEY_DEBUG_MODE_BACKEND_OVERRIDE_ACTIVE", active)
    override fun setBuildOverrideFlag(enabled: Boolean) = set("STORAGE_KEY_DEBUG_MODE_BACKEND_OVERRIDE_FLAG", enabled)
    /**
     * This returns null until a suffix is stored. Setting null removes it again.
     */
    override fun getBetaSuffix(): String? = dataStorage.getString("STORAGE_KEY_DEBUG_MODE_BETA_SUFFIX", null)
    override fun setBetaSuffix(suffix: String?) = putOrRemove("STORAGE_KEY_DEBUG_MODE_BETA_SUFFIX", suffix)

    // A null value removes the key, so the getter reads its default again.
    private fun putOrRemove(key: String, value: String?) =
            if (value == null) dataStorage.remove(key) else dataStorage.putString(key, value)

    // Reads a tri-state flag stored as "true", "false" or anything else (null).
    private fun getOptionalBoolean(key: String): Boolean? =
            dataStorage.getString(key, null)
                    ?.lowercase(Locale.ROOT)
                    .let {
                        // The argument may be null when the key is absent, because `let` follows a
                        // plain call. Null falls into the else branch, so a missing key, the text
                        // "null" and any other text all give null.
                        when (it) {
                            "true" -> true
                            "false" -> false
                            else -> null
                        }
                    }

    /**
     * This is the single Boolean write used by most setters above. Changing it changes how every
     * such switch is persisted.
     */
    private fun set(key: String, value: Boolean) = dataStorage.putBoolean(key, value)
}
