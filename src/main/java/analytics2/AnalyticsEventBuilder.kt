/*
 * Collects analytics parameters into two string maps and sends a typed event to the tracker only
 * when every parameter its type requires is present. The setter methods store each value's string
 * form under the parameter's enum name; some write to a map that lasts across events, others to a
 * map that is emptied after each sent event. trackUserProperty merges both maps, checks the
 * required list for the event type, and on success sends only the required keys plus an optional
 * per-type list. The logging methods bypass the maps and call the tracker directly. Parameters
 * must therefore be set before the track call that should carry them.
 */
package analytics2

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.analytics2.AnalyticsTracker
import app.errors.ErrorHandler

/**
 * Every setter returns this, so calls can be chained before trackUserProperty. Errors from missing
 * parameters go to nonFatalReporter and are never thrown to the caller.
 */
open class AnalyticsEventBuilder(
        private val tracker: AnalyticsTracker,
        private val nonFatalReporter: ErrorHandler
) : AnalyticsLogger {

    /**
     * Values here survive every trackUserProperty call and leave only through clearParam. They are
     * reached through setNullableIntParam and setStringParam.
     */
    private val persistentParams = HashMap<String, String>()
    /**
     * Values here are dropped after each successful send. If a send is refused for missing
     * parameters, they are kept and travel with the next attempt.
     */
    private val eventParams = HashMap<String, String>()

    /**
     * Removes the key only from persistentParams. A value stored in eventParams under the same key
     * is untouched and still goes into the next merge.
     */
    override fun clearParam(key: AnalyticsParam): AnalyticsEventBuilder {
        persistentParams.remove(key.name)

        return this
    }

    /**
     * Stores the upper-case strings "TRUE" or "FALSE" in the per-event map. logFlag, by contrast,
     * uses lower case.
     */
    override fun setBoolParam(key: AnalyticsParam, value: Boolean): AnalyticsEventBuilder {
        eventParams.putParam(key, if (value) "TRUE" else "FALSE")

        return this
    }

    /**
     * Despite sharing the Int? type with setIntParam, this one writes to persistentParams, so the
     * value stays for later events. Passing null leaves any earlier value in place.
     */
    override fun setNullableIntParam(key: AnalyticsParam, value: Int?): AnalyticsEventBuilder {
        persistentParams.putParam(key, value?.toString())

        return this
    }

    /**
     * Writes to the per-event map. For example, 7 is stored as "7", and null stores nothing.
     */
    override fun setIntParam(key: AnalyticsParam, value: Int?): AnalyticsEventBuilder {
        eventParams.putParam(key, value?.toString())

        return this
    }

    /**
     * Same as setIntParam but for Long. For example, 1234567890123 is stored as "1234567890123"
     * for the next event only.
     */
    override fun setLongParam(key: AnalyticsParam, value: Long?): AnalyticsEventBuilder {
        eventParams.putParam(key, value?.toString())

        return this
    }

    /**
     * Writes to persistentParams, so the string is reused by every later event until clearParam
     * removes it. A null value neither stores nor removes anything.
     */
    override fun setStringParam(key: AnalyticsParam, value: String?): AnalyticsEventBuilder {
        persistentParams.putParam(key, value)

        return this
    }

    /**
     * Writes to the per-event map, unlike setStringParam. A null value skips the write, so a value
     * set earlier for this event is kept.
     */
    override fun setNullableStringParam(key: AnalyticsParam, value: String?): AnalyticsEventBuilder {
        eventParams.putParam(key, value)

        return this
    }

    /**
     * Passes straight to the tracker as a user property. Neither parameter map is read or changed.
     */
    override fun logEvent(propertyName: String, value: String?) {
        tracker.setUserProperty(propertyName, value)
    }

    /**
     * Forwards the argument to tracker.setUserId unchanged, including null.
     */
    override fun logScreen(screen: String?) {
        tracker.setUserId(screen)
    }

    /**
     * Encodes the flag as lower-case "true" or "false" before forwarding it as a user property.
     */
    override fun logFlag(propertyName: String, flag: Boolean) = logEvent(propertyName, if (flag) "true" else "false")

    /**
     * The count is sent as decimal text, so 42 becomes the property value "42".
     */
    override fun logCount(propertyName: String, count: Int) = logEvent(propertyName, count.toString())

    /**
     * Sends one event of the given type. Nothing is sent when a required parameter is absent; only
     * keys listed for the type leave this class, and any other stored keys are filtered out.
     */
    override fun trackUserProperty(type: AnalyticsEventType) {
        val requiredParams = type.requiredParams()

        // On a key present in both maps, the per-event value wins. For example, persistent
        // SPORT_ID="1" merged with event SPORT_ID="2" gives "2".
        val mergedParams = mergeParams()
        val missingParams = findMissingParams(requiredParams, mergedParams)

        // For ADD_MY_GAMES with only SPORT_ID set, the missing list is [EVENT_ID] and the message
        // reads "For ADD_MY_GAMES are missing parameters: [EVENT_ID]". Types with an empty
        // required list always pass this check.
        if (missingParams.isNotEmpty()) {
            val message = "For ${type.name} are missing parameters: $missingParams"

            nonFatalReporter.onError(Exception(message))

            return // forbids sending event - ensures data consistency
        }

        // Parameters from excludedParams are allowed through but never checked for presence. An
        // optional key that was not set is simply absent from the sent map, and a key in both
        // lists is still sent only once.
        val paramsToSend = (requiredParams + type.excludedParams()).map(AnalyticsParam::name)

        // filterKeys drops every merged key not named in paramsToSend. For example, a TAB_ID set
        // for an ADD_MY_GAMES event is sent only if excludedParams for that type's ordinal lists
        // it.
        tracker.trackEvent(AnalyticsEvent(
                eventType = type,
                params = mergedParams.filterKeys { paramsToSend.contains(it) }
        ))

        // Only the success path reaches this line. persistentParams are not cleared here.
        eventParams.clear() // Each event has own params. Params set for other events shouldn't be sent
    }

    /**
     * Lists the parameters an event type must have, or it is not sent. As an expression-bodied
     * when on the enum with no else branch, it must cover every AnalyticsEventType constant, so
     * adding a constant fails to compile until it gets a branch here.
     */
    private fun AnalyticsEventType.requiredParams(): List<AnalyticsParam> = when (this) {
        AnalyticsEventType.ADD_MY_GAMES -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.EVENT_ID)
        AnalyticsEventType.ADD_MY_LEAGUES -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.COUNTRY_ID, AnalyticsParam.TOURNAMENT_TEMPLATE_ID)
        AnalyticsEventType.ADD_MY_PLAYERS -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PLAYER_ID)
        AnalyticsEventType.REMOVE_MY_PLAYERS -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PLAYER_ID)
        // Comma-separated constants share one branch and so must always require the same list; to
        // give one of them different requirements, it has to be split out.
        AnalyticsEventType.ADD_MY_TEAM_FAV,
        AnalyticsEventType.ADD_MY_TEAMS -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PARTICIPANT_ID)

        AnalyticsEventType.APP_LINK ->
            listOf(AnalyticsParam.ENTITY_ID, AnalyticsParam.ENTITY_TYPE, AnalyticsParam.SPORT_ID)
        AnalyticsEventType.APP_RATING -> listOf(AnalyticsParam.TYPE)
        // An empty list means the presence check always passes. Such an event still carries any
        // optional parameters that excludedParams gives for its ordinal.
        AnalyticsEventType.APP_START -> emptyList()

        AnalyticsEventType.ARTICLE_VIEW,
        AnalyticsEventType.SCN_ARTICLE -> listOf(AnalyticsParam.ARTICLE_ID, AnalyticsParam.FROM)

        AnalyticsEventType.CLICK_ARTICLE_DETAIL -> listOf(AnalyticsParam.ARTICLE_ID)
        AnalyticsEventType.CLICK_ARTICLE_EVENT_LIST -> listOf(
                AnalyticsParam.ARTICLE_ID,
                AnalyticsParam.POSITION,
                AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                AnalyticsParam.SPORT_ID)
        AnalyticsEventType.CLICK_ARTICLE_MATCH_NEWS ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.EVENT_ID, AnalyticsParam.NEWS_ID)
        AnalyticsEventType.CLICK_ARTICLE_TEAM_NEWS ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PARTICIPANT_ID, AnalyticsParam.NEWS_ID)
        AnalyticsEventType.TEAM_NEWS_DETAIL_OPEN -> listOf(AnalyticsParam.EVENT_ID)
        AnalyticsEventType.TEAM_NEWS_MATCH_HEADER_CLICK -> emptyList()
        AnalyticsEventType.CLICK_BANNER ->
            listOf(AnalyticsParam.BANNER_ZONE_ID, AnalyticsParam.BANNER_ID, AnalyticsParam.AD_SERVER)
        AnalyticsEventType.CLICK_FEATURE_REGISTRATION -> listOf(AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.CLICK_NEWS_ARTICLE ->
            listOf(AnalyticsParam.NEWS_ID, AnalyticsParam.TAB_ID)
        // All six click types demand the same three keys. The set of keys actually sent can still
        // differ between them through excludedParams.
        AnalyticsEventType.CLICK_ODD,
        AnalyticsEventType.CLICK_ODD_LIVE_ODDS,
        AnalyticsEventType.CLICK_ODD_PREMATCH_ODDS,
        AnalyticsEventType.CLICK_ODD_LIVE_BOOKMAKER,
        AnalyticsEventType.CLICK_ODD_PREMATCH_BOOKMAKER,
        AnalyticsEventType.CLICK_ODD_LIVE_BET ->
            listOf(AnalyticsParam.URL, AnalyticsParam.BOOKMAKER_ID, AnalyticsParam.SPORT_ID)
        AnalyticsEventType.CLICK_ODD_PREMATCH_BUTTON,
        AnalyticsEventType.CLICK_ODD_POSTMATCH_BUTTON ->
            listOf(AnalyticsParam.BOOKMAKER_ID, AnalyticsParam.EVENT_ID)
        AnalyticsEventType.CLICK_PREVIEW,
        AnalyticsEventType.CLICK_REPORT -> listOf(AnalyticsParam.EVENT_ID)
        AnalyticsEventType.CLICK_PROMO ->
            listOf(AnalyticsParam.FEATURE, AnalyticsParam.GO_TO_FEATURE)

        AnalyticsEventType.ESHOP_AFFIL -> listOf(AnalyticsParam.URL)

        AnalyticsEventType.AUDIO_COMMENTS ->
            listOf(AnalyticsParam.TYPE, AnalyticsParam.EVENT_ID, AnalyticsParam.FROM, AnalyticsParam.SECTION)

        AnalyticsEventType.SCN_EVENT_LIST ->
            listOf(AnalyticsParam.SPORT_ID,
                    AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                    AnalyticsParam.TOURNAMENT_ID,
                    AnalyticsParam.TOURNAMENT_STAGE_ID)

        AnalyticsEventType.COLLAPSE_FINISHED -> listOf(AnalyticsParam.TAB_ID)

        AnalyticsEventType.SCN_EVENT ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.EVENT_ID, AnalyticsParam.FROM)

        AnalyticsEventType.SCN_PLAYER -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PLAYER_ID)
        AnalyticsEventType.SCN_PARTICIPANT -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PARTICIPANT_ID)
        AnalyticsEventType.SCN_DAY ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.DAY, AnalyticsParam.ORIGIN, AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_RACE_STAGE_LIST ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.TOURNAMENT_TEMPLATE_ID)
        AnalyticsEventType.SCN_SPORT ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.FROM)
        AnalyticsEventType.SCN_TOURNAMENT ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.FROM, AnalyticsParam.TOURNAMENT_STAGE_ID)
        AnalyticsEventType.SCN_RACE ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.FROM, AnalyticsParam.TOURNAMENT_STAGE_ID)
        AnalyticsEventType.SCN_RACE_PARTICIPANT ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.EVENT_PARTICIPANT_ID)
        AnalyticsEventType.SCN_RANKING ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.RANKING_ID)
        AnalyticsEventType.SCN_STANDINGS_LEAGUE_LIST ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.COUNTRY_ID)
        AnalyticsEventType.SCN_STANDINGS_TOURNAMENT_STAGE_LIST ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.TOURNAMENT_TEMPLATE_ID, AnalyticsParam.TOURNAMENT_ID)
        AnalyticsEventType.SCN_SHARE -> listOf(AnalyticsParam.SHARE_TYPE)
        AnalyticsEventType.SCN_SEARCH,
        AnalyticsEventType.SCN_TAB_MAIN_FAV,
        AnalyticsEventType.SCN_TAB_MAIN_FAV_MATCHES,
        AnalyticsEventType.SCN_TAB_SEARCH -> listOf(AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_MAIN -> listOf(AnalyticsParam.TAB_ID, AnalyticsParam.FROM)
        AnalyticsEventType.SCN_TAB_LEAGUE,
        AnalyticsEventType.SCN_TAB_LEAGUE_STANDINGS -> listOf(AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_PARTICIPANT,
        AnalyticsEventType.SCN_TAB_PARTICIPANT_STANDINGS ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PARTICIPANT_ID, AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_PLAYER -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.PLAYER_ID, AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_SUMMARY_ODDS ->
            listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.SPORT_ID, AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_DETAIL ->
            listOf(AnalyticsParam.TAB_ID, AnalyticsParam.EVENT_ID)
        AnalyticsEventType.SETT_NOTIFICATION,
        AnalyticsEventType.SETT_NOTIFICATION_MY_GAMES,
        AnalyticsEventType.SETT_NOTIFICATION_MY_TEAMS,
        AnalyticsEventType.SETT_NOTIF_BR_NEWS,
        AnalyticsEventType.SETT_NOTIF_MGMT,
        AnalyticsEventType.SETT_ODD,
        AnalyticsEventType.SETT_BETTING_HIDDEN -> listOf(AnalyticsParam.ENABLED)
        AnalyticsEventType.SETT_SPLIT_TEAMS,
        AnalyticsEventType.SET_LEGAL_AGE,
        AnalyticsEventType.SETT_ORDER_BY ->
            listOf(AnalyticsParam.ENABLED, AnalyticsParam.TIMESTAMP)

        AnalyticsEventType.SET_PROPERTIES -> emptyList()

        AnalyticsEventType.SHOW_TOOLTIP -> listOf(AnalyticsParam.TAB_ID)

        // Each of the seven network and SIM keys must be set. If any one is missing, the whole
        // event is dropped and reported.
        AnalyticsEventType.NETWORK_ERROR -> listOf(
                AnalyticsParam.CONNECTION_TYPE,
                AnalyticsParam.NETWORK_COUNTRY_ISO,
                AnalyticsParam.NETWORK_OPERATOR,
                AnalyticsParam.NETWORK_OPERATOR_ID,
                AnalyticsParam.SIM_COUNTRY_ISO,
                AnalyticsParam.SIM_OPERATOR,
                AnalyticsParam.SIM_OPERATOR_ID
        )
        AnalyticsEventType.AFFIL_CLICK -> listOf(AnalyticsParam.LABEL)
        AnalyticsEventType.ATT_CONSENT -> listOf(AnalyticsParam.ENABLED)
        AnalyticsEventType.CONSENT_DIALOG -> emptyList()
        AnalyticsEventType.CONSENT_CHANGE -> listOf(
                AnalyticsParam.CONSENT_CATEGORY,
                AnalyticsParam.OLD_CONSENT,
                AnalyticsParam.UPDATED_CONSENT
        )
        AnalyticsEventType.MATCH_POLL ->
            listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.USER_LOGIN_SCREEN_ONETAP -> emptyList()
        AnalyticsEventType.USER_LOGOUT -> emptyList()
        AnalyticsEventType.USER_PROVIDER -> listOf(AnalyticsParam.PROVIDER)
        AnalyticsEventType.USER_LOGIN_SCREEN -> emptyList()
        AnalyticsEventType.USER_REG_SCREEN -> emptyList()
        AnalyticsEventType.USER_PASSWORD_SCREEN -> emptyList()
        AnalyticsEventType.USER_REG_NO_ERR -> listOf(AnalyticsParam.PROVIDER)
        AnalyticsEventType.USER_LOGIN_NO_ERR -> listOf(AnalyticsParam.PROVIDER)
        AnalyticsEventType.USER_REG_ERR -> listOf(AnalyticsParam.ERROR, AnalyticsParam.PROVIDER)
        AnalyticsEventType.USER_LOGIN_ERR -> listOf(AnalyticsParam.ERROR, AnalyticsParam.PROVIDER)
        AnalyticsEventType.USER_PASSWORD_SCREEN_NO_ERR -> emptyList()
        AnalyticsEventType.USER_ACCOUNT_DELETE -> emptyList()
        AnalyticsEventType.SCA_TRANSFER -> listOf(AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_SPORT_ARROW -> listOf(AnalyticsParam.SPORT_ID)
        AnalyticsEventType.SCN_SEARCH_FAV -> emptyList()
        AnalyticsEventType.NOTIFICATION_RECEIVE_CUSTOM -> listOf(AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.APP_FOREGROUND_ENTER -> emptyList()
        AnalyticsEventType.APP_BACKGROUND_ENTER -> listOf(AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.CHANGE_PROJECT -> listOf(AnalyticsParam.OLD_VALUE, AnalyticsParam.NEW_VALUE)
        AnalyticsEventType.SCN_PRIVACY_SETTINGS -> listOf(AnalyticsParam.DOMAIN)
        AnalyticsEventType.OT_INIT_SUCCESS -> listOf(AnalyticsParam.TIME)
        AnalyticsEventType.OT_INIT_FAIL -> emptyList()
        AnalyticsEventType.FULL_SIZE_PICTURE -> listOf(AnalyticsParam.IMG_ID)
        AnalyticsEventType.USER_PROFILE_ICON -> emptyList()
        AnalyticsEventType.INSTALL ->
            listOf(AnalyticsParam.INSTALL_TIME, AnalyticsParam.MEDIA_SOURCE, AnalyticsParam.CAMPAIGN)
        AnalyticsEventType.PLAY_HIGHLIGHT -> listOf(AnalyticsParam.TAB_ID)
        AnalyticsEventType.PLAY_HIGHLIGHT_MOMENTS -> emptyList()
        AnalyticsEventType.NOTIF_SCREEN -> listOf(AnalyticsParam.FEATURE)
        AnalyticsEventType.SETT_NOTIF ->
            listOf(AnalyticsParam.FEATURE, AnalyticsParam.ENABLED, AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.SOFT_DIALOG_SHOW,
        AnalyticsEventType.SOFT_DIALOG_CTA,
        AnalyticsEventType.SOFT_DIALOG_CLOSE -> listOf(AnalyticsParam.TYPE)
        AnalyticsEventType.ONBOARDING_MT_SHOW -> emptyList()
        AnalyticsEventType.ONBOARDING_MT_SKIP -> listOf(
                AnalyticsParam.MT_SEARCH,
                AnalyticsParam.MT_SELECT,
                AnalyticsParam.MT_PRESELECT,
                AnalyticsParam.FEATURE
        )
        AnalyticsEventType.ONBOARDING_MT_CONTINUE -> listOf(
                AnalyticsParam.MT_SEARCH,
                AnalyticsParam.MT_SELECT,
                AnalyticsParam.MT_PRESELECT,
                AnalyticsParam.FEATURE
        )
        AnalyticsEventType.ONBOARDING_NT -> listOf(AnalyticsParam.ENABLED)
        AnalyticsEventType.ONBOARDING_LOGIN_SKIP -> emptyList()
        AnalyticsEventType.SHOW_EXPERIMENT -> listOf(
                AnalyticsParam.EXPERIMENT_NAME,
                AnalyticsParam.EXPERIMENT_VARIANT
        )
        AnalyticsEventType.MARKETING_CONSENT -> listOf(AnalyticsParam.ENABLED)
        AnalyticsEventType.MARKETING_CONSENT_SHOW -> emptyList()
        AnalyticsEventType.SUBSCRIPTION -> listOf(AnalyticsParam.FEATURE_TYPE)
        AnalyticsEventType.REMOVE_BANNERS -> emptyList()
        AnalyticsEventType.RESTORE_SUBSCRIPTION -> emptyList()
        AnalyticsEventType.SUBSCRIPTION_COMPLETE -> listOf(
                AnalyticsParam.FEATURE,
                AnalyticsParam.FEATURE_TYPE,
                AnalyticsParam.SUBSCRIPTION_ORIGIN
        )
        AnalyticsEventType.REDEEM_CODE -> emptyList()
        AnalyticsEventType.SCREENSHOT -> listOf(AnalyticsParam.SECTION)
        AnalyticsEventType.NAV_ARTICLES -> listOf(
                AnalyticsParam.POSITION,
                AnalyticsParam.SECTION,
                AnalyticsParam.ENTITY_TYPE_ID,
                AnalyticsParam.ENTITY_ID
        )
        AnalyticsEventType.TEAM_BOX -> listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.PARTICIPANT_ID)
        AnalyticsEventType.RELATED_ARTICLES -> listOf(AnalyticsParam.ARTICLE_ID)
        AnalyticsEventType.ARTICLE_TAG -> listOf(
                AnalyticsParam.ARTICLE_ID,
                AnalyticsParam.ENTITY_TYPE_ID,
                AnalyticsParam.ENTITY_ID
        )
        AnalyticsEventType.ARTICLE_TEXT_LINK -> listOf(
                AnalyticsParam.CATEGORY,
                AnalyticsParam.SECTION
        )
        AnalyticsEventType.PROMO_WEBVIEW -> listOf(
                AnalyticsParam.FEATURE,
                AnalyticsParam.FEATURE_TYPE
        )
        AnalyticsEventType.MOST_READ_ARTICLES -> listOf(
                AnalyticsParam.ARTICLE_ID,
                AnalyticsParam.POSITION
        )
        AnalyticsEventType.VIDEO_INIT -> listOf(
                AnalyticsParam.VIDEO_ID,
                AnalyticsParam.SECTION
        )
        AnalyticsEventType.BOX_TAB -> listOf(AnalyticsParam.EVENT_ID)
        AnalyticsEventType.TV_GUIDE -> listOf(
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.FEATURE_TYPE
        )
        AnalyticsEventType.SURVEY_SHOWN,
        AnalyticsEventType.SURVEY_SENT -> listOf(AnalyticsParam.FEATURE)
        AnalyticsEventType.TOURNAMENT_PHASE -> listOf(
              AnalyticsParam.TOURNAMENT_ID,
              AnalyticsParam.TOURNAMENT_STAGE_ID,
              AnalyticsParam.TOURNAMENT_TEMPLATE_ID
        )
        // All five playback events share six required keys, so a player must set every one,
        // including SECTION, before any of them is tracked.
        AnalyticsEventType.VIDEO_PLAY,
        AnalyticsEventType.VIDEO_PAUSE,
        AnalyticsEventType.VIDEO_SEEKING,
        AnalyticsEventType.VIDEO_BUFFERING,
        AnalyticsEventType.VIDEO_PROGRESS -> listOf(
                AnalyticsParam.VIDEO_ID,
                AnalyticsParam.VIDEO_LENGTH,
                AnalyticsParam.VIDEO_PERCENT,
                AnalyticsParam.VIDEO_PLAYBACK_ID,
                AnalyticsParam.VIDEO_POSITION,
                AnalyticsParam.SECTION
        )
        AnalyticsEventType.VIDEO_ADS_END,
        AnalyticsEventType.VIDEO_ADS_HALF,
        AnalyticsEventType.VIDEO_ADS_IMPRESSION,
        AnalyticsEventType.VIDEO_ADS_PLAY,
        AnalyticsEventType.VIDEO_ADS_SKIP -> listOf(
                AnalyticsParam.AD_ADTYPE,
                AnalyticsParam.AD_ID,
                AnalyticsParam.AD_LENGTH,
                AnalyticsParam.AD_NAME,
                AnalyticsParam.VIDEO_ID,
                AnalyticsParam.VIDEO_PLAYBACK_ID,
                AnalyticsParam.SECTION
        )
        AnalyticsEventType.VIDEO_END -> listOf(
                AnalyticsParam.VIDEO_ID,
                AnalyticsParam.VIDEO_LENGTH,
                AnalyticsParam.VIDEO_PLAYBACK_ID,
                AnalyticsParam.SECTION
        )
        AnalyticsEventType.STATS_CARD ->
            listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.SPORT_ID, AnalyticsParam.TAB_ID)
        AnalyticsEventType.STATS_CARD_CLOSE ->
            listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.SPORT_ID)
        // Every detail tab listed here requires the same three keys. SCN_TAB_DETAIL_STATS_CARD,
        // below, adds SECTION.
        AnalyticsEventType.SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND,
        AnalyticsEventType.SCN_TAB_DETAIL_MATCH_HISTORY,
        AnalyticsEventType.SCN_TAB_DETAIL_PLAYER_STATS,
        AnalyticsEventType.SCN_TAB_DETAIL_STATS,
        AnalyticsEventType.SCN_TAB_DETAIL_ODDS,
        AnalyticsEventType.SCN_TAB_DETAIL_SUMMARY_PREMATCH_ODDS_UNUSED,
        AnalyticsEventType.SCN_TAB_DETAIL_H2H,
        AnalyticsEventType.SCN_TAB_DETAIL_LIVE_COMMENTS,
        AnalyticsEventType.SCN_TAB_DETAIL_LINEUPS,
        AnalyticsEventType.SCN_TAB_DETAIL_STANDINGS ->
            listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.EVENT_ID, AnalyticsParam.TAB_ID)
        AnalyticsEventType.SCN_TAB_DETAIL_STATS_CARD ->
            listOf(
                AnalyticsParam.SPORT_ID,
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.TAB_ID,
                AnalyticsParam.SECTION)
        AnalyticsEventType.PLAYER_CARD -> listOf(
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.PLAYER_ID,
                AnalyticsParam.SPORT_ID,
                AnalyticsParam.TAB_ID
        )
    }

    // Optional params sent along with the required ones when set, chosen by the event type's ordinal
    private fun AnalyticsEventType.excludedParams(): List<AnalyticsParam> = when (ordinal) {
        // Branches key on the enum constant's position, not its name. Inserting, removing or
        // reordering constants in AnalyticsEventType therefore moves these lists onto other types
        // without any compile error.
        21, 22 -> listOf(AnalyticsParam.TAB_ID, AnalyticsParam.NOTIFICATION_TYPE)
        24 -> listOf(AnalyticsParam.TOURNAMENT_TEMPLATE_ID)
        // No ordinal appears in two branches here, so branch order does not change the result. Any
        // listed parameter that is unset is simply left out.
        134, 135 -> listOf(
                AnalyticsParam.PARTICIPANT_ID,
                AnalyticsParam.PLAYER_ID,
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.TOURNAMENT_STAGE_ID,
                AnalyticsParam.SPORT_ID
        )
        29 -> listOf(
                AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                AnalyticsParam.TOURNAMENT_ID,
                AnalyticsParam.NOTIFICATION_TYPE,
                AnalyticsParam.SECTION
        )
        36 -> listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.SPORT_ID, AnalyticsParam.ARTICLE_ID)
        57 -> listOf(AnalyticsParam.FROM)
        3 -> listOf(AnalyticsParam.SPORT_ID, AnalyticsParam.FROM, AnalyticsParam.GESTURE)
        87 -> listOf(AnalyticsParam.LAYOUT_SECTION, AnalyticsParam.POSITION, AnalyticsParam.SECTION)
        93 -> listOf(AnalyticsParam.ARTICLE_ID, AnalyticsParam.EVENT_ID)
        94 -> listOf(
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.SPORT_ID,
                AnalyticsParam.PLAYER_ID,
                AnalyticsParam.PARTICIPANT_ID,
                AnalyticsParam.TOURNAMENT_TEMPLATE_ID,
                AnalyticsParam.TOURNAMENT_STAGE_ID,
                AnalyticsParam.TOURNAMENT_ID,
                AnalyticsParam.SECTION
        )
        // Both keys are optional for this ordinal. Only the ones already stored by a setter appear
        // in the sent event.
        146 -> listOf(AnalyticsParam.BONUS_CODE, AnalyticsParam.currency)
        150 -> listOf(
                AnalyticsParam.SPORT_ID,
                AnalyticsParam.PLAYER_ID,
                AnalyticsParam.TAB_ID,
                AnalyticsParam.PARTICIPANT_ID,
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.TOURNAMENT_STAGE_ID,
                AnalyticsParam.TOURNAMENT_ID,
                AnalyticsParam.TOURNAMENT_TEMPLATE_ID
        )
        156 -> listOf(AnalyticsParam.SECTION)
        104 -> listOf(
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.BANNER_ID,
                AnalyticsParam.BANNER_ZONE_ID,
                AnalyticsParam.ADVERTISER_ID,
                AnalyticsParam.BOOKMAKER_ID,
                AnalyticsParam.AFF_ID
        )
        // Six ordinals, not contiguous, share this optional list. Ordinals 47 and 48, which sit
        // between them, get shorter lists below.
        42, 43, 44, 45, 46, 49 -> listOf(
                AnalyticsParam.GEO_IP,
                AnalyticsParam.EVENT_ID,
                AnalyticsParam.TAB_ID,
                AnalyticsParam.AFF_ID
        )
        47 -> listOf(AnalyticsParam.EVENT_ID, AnalyticsParam.AFF_ID)
        48 -> listOf(AnalyticsParam.AFF_ID)
        114 -> listOf(AnalyticsParam.CLICK_TIME, AnalyticsParam.INSTALL_TYPE)
        // The range branch that follows covers ordinals 115 through 126 inclusive, which is twelve
        // types. The else branch gives every unlisted ordinal no optional keys, so those types
        // send exactly their required parameters.
        97, 98, 99 -> listOf(AnalyticsParam.FEATURE)
        in 115..126 -> listOf(AnalyticsParam.ARTICLE_ID, AnalyticsParam.EVENT_ID)
        else -> emptyList()
    }

    /**
     * A null value is ignored rather than removing the key, so an earlier value for the same key
     * survives. Non-null values overwrite, keyed by the enum constant's name.
     */
    private fun MutableMap<String, String>.putParam(key: AnalyticsParam, value: String?) {
        if (value != null) {
            this.put(key.name, value)
        }
    }

    /**
     * Builds a new map each call with the Map plus operator; the right-hand eventParams win on
     * duplicate keys. Neither source map is modified.
     */
    private fun mergeParams(): Map<String, String> = persistentParams + eventParams

    /**
     * Keeps the order of requiredParams and returns plain names for the error message. An empty
     * required list yields an empty result.
     */
    private fun findMissingParams(requiredParams: List<AnalyticsParam>,
                                  mergeParams: Map<String, String>): List<String> =
            requiredParams
                    .filter { !mergeParams.containsKey(it.name) }
                    .map { it.name }

}
