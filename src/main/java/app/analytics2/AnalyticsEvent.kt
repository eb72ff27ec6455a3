package app.analytics2

/**
 * One tracked analytics event: its type and the params (keyed by [AnalyticsParam] name) that
 * AnalyticsEventBuilder chose to send with it.
 */
class AnalyticsEvent(
    private val eventType: AnalyticsEventType,
    private val params: Map<String, String>
) {

    fun type(): AnalyticsEventType = eventType

    fun params(): Map<String, String> = params

    override fun toString(): String = "AnalyticsEvent(${eventType.name}, $params)"

    /** Event types. Their order matters: AnalyticsEventBuilder picks each type's optional params by ordinal. */
    enum class AnalyticsEventType {
        ADD_MY_GAMES,
        ADD_MY_LEAGUES,
        ADD_MY_PLAYERS,
        SCN_SPORT,
        REMOVE_MY_PLAYERS,
        ADD_MY_TEAM_FAV,
        ADD_MY_TEAMS,
        APP_LINK,
        APP_RATING,
        APP_START,
        ARTICLE_VIEW,
        CLICK_ARTICLE_DETAIL,
        CLICK_ARTICLE_EVENT_LIST,
        CLICK_ARTICLE_MATCH_NEWS,
        CLICK_ARTICLE_TEAM_NEWS,
        TEAM_NEWS_DETAIL_OPEN,
        TEAM_NEWS_MATCH_HEADER_CLICK,
        CLICK_FEATURE_REGISTRATION,
        CLICK_PREVIEW,
        CLICK_REPORT,
        CLICK_PROMO,
        SCN_EVENT,
        SCN_TAB_DETAIL,
        ESHOP_AFFIL,
        SCN_PARTICIPANT,
        AUDIO_COMMENTS,
        SCN_EVENT_LIST,
        COLLAPSE_FINISHED,
        SCN_PLAYER,
        SCN_TOURNAMENT,
        SCN_DAY,
        SCN_RACE_STAGE_LIST,
        SCN_RACE,
        SCN_RACE_PARTICIPANT,
        SCN_RANKING,
        SCN_STANDINGS_LEAGUE_LIST,
        SCN_ARTICLE,
        SCN_STANDINGS_TOURNAMENT_STAGE_LIST,
        SCN_SEARCH,
        SCN_TAB_MAIN_FAV_MATCHES,
        SCN_TAB_SEARCH,
        SCN_TAB_MAIN,
        CLICK_ODD,
        CLICK_ODD_LIVE_ODDS,
        CLICK_ODD_PREMATCH_ODDS,
        CLICK_ODD_LIVE_BOOKMAKER,
        CLICK_ODD_PREMATCH_BOOKMAKER,
        CLICK_ODD_PREMATCH_BUTTON,
        CLICK_ODD_POSTMATCH_BUTTON,
        CLICK_ODD_LIVE_BET,
        SCN_TAB_LEAGUE,
        SCN_TAB_LEAGUE_STANDINGS,
        SCN_TAB_PARTICIPANT,
        SCN_TAB_PARTICIPANT_STANDINGS,
        SCN_TAB_PLAYER,
        SCN_TAB_SUMMARY_ODDS,
        SETT_NOTIFICATION,
        SCN_TAB_MAIN_FAV,
        SETT_NOTIFICATION_MY_GAMES,
        SETT_NOTIFICATION_MY_TEAMS,
        SETT_NOTIF_BR_NEWS,
        SETT_NOTIF_MGMT,
        SETT_ODD,
        SETT_BETTING_HIDDEN,
        SETT_SPLIT_TEAMS,
        SET_LEGAL_AGE,
        SETT_ORDER_BY,
        SET_PROPERTIES,
        SHOW_TOOLTIP,
        NETWORK_ERROR,
        ATT_CONSENT,
        CONSENT_DIALOG,
        CONSENT_CHANGE,
        MATCH_POLL,
        USER_LOGIN_SCREEN_ONETAP,
        USER_LOGOUT,
        USER_PROVIDER,
        USER_LOGIN_SCREEN,
        USER_REG_SCREEN,
        USER_PASSWORD_SCREEN,
        USER_REG_NO_ERR,
        USER_LOGIN_NO_ERR,
        USER_REG_ERR,
        USER_LOGIN_ERR,
        USER_PASSWORD_SCREEN_NO_ERR,
        USER_ACCOUNT_DELETE,
        SCA_TRANSFER,
        CLICK_NEWS_ARTICLE,
        SCN_SPORT_ARROW,
        SCN_SEARCH_FAV,
        NOTIFICATION_RECEIVE_CUSTOM,
        APP_FOREGROUND_ENTER,
        APP_BACKGROUND_ENTER,
        PLAY_HIGHLIGHT,
        SCREENSHOT,
        CHANGE_PROJECT,
        SCN_PRIVACY_SETTINGS,
        SOFT_DIALOG_SHOW,
        SOFT_DIALOG_CTA,
        SOFT_DIALOG_CLOSE,
        OT_INIT_SUCCESS,
        OT_INIT_FAIL,
        FULL_SIZE_PICTURE,
        USER_PROFILE_ICON,
        CLICK_BANNER,
        PLAY_HIGHLIGHT_MOMENTS,
        NOTIF_SCREEN,
        SETT_NOTIF,
        ONBOARDING_MT_SHOW,
        ONBOARDING_MT_SKIP,
        ONBOARDING_MT_CONTINUE,
        ONBOARDING_NT,
        ONBOARDING_LOGIN_SKIP,
        SHOW_EXPERIMENT,
        INSTALL,
        VIDEO_INIT,
        VIDEO_PLAY,
        VIDEO_PAUSE,
        VIDEO_SEEKING,
        VIDEO_BUFFERING,
        VIDEO_PROGRESS,
        VIDEO_END,
        VIDEO_ADS_IMPRESSION,
        VIDEO_ADS_PLAY,
        VIDEO_ADS_HALF,
        VIDEO_ADS_END,
        VIDEO_ADS_SKIP,
        MARKETING_CONSENT,
        MARKETING_CONSENT_SHOW,
        SUBSCRIPTION,
        REMOVE_BANNERS,
        RESTORE_SUBSCRIPTION,
        SUBSCRIPTION_COMPLETE,
        REDEEM_CODE,
        SURVEY_SHOWN,
        SURVEY_SENT,
        NAV_ARTICLES,
        TEAM_BOX,
        RELATED_ARTICLES,
        ARTICLE_TAG,
        ARTICLE_TEXT_LINK,
        PROMO_WEBVIEW,
        BOX_TAB,
        TV_GUIDE,
        TOURNAMENT_PHASE,
        STATS_CARD,
        AFFIL_CLICK,
        STATS_CARD_CLOSE,
        SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND,
        SCN_TAB_DETAIL_MATCH_HISTORY,
        SCN_SHARE,
        SCN_TAB_DETAIL_PLAYER_STATS,
        SCN_TAB_DETAIL_STATS,
        SCN_TAB_DETAIL_ODDS,
        SCN_TAB_DETAIL_SUMMARY_PREMATCH_ODDS_UNUSED,
        SCN_TAB_DETAIL_H2H,
        MOST_READ_ARTICLES,
        SCN_TAB_DETAIL_LIVE_COMMENTS,
        SCN_TAB_DETAIL_LINEUPS,
        SCN_TAB_DETAIL_STANDINGS,
        SCN_TAB_DETAIL_STATS_CARD,
        PLAYER_CARD
    }

    /** Param keys; a param is sent under its constant name. */
    enum class AnalyticsParam {
        SPORT_ID,
        EVENT_ID,
        COUNTRY_ID,
        TOURNAMENT_TEMPLATE_ID,
        PLAYER_ID,
        PARTICIPANT_ID,
        ENTITY_ID,
        ENTITY_TYPE,
        TYPE,
        ARTICLE_ID,
        FROM,
        POSITION,
        NEWS_ID,
        BANNER_ZONE_ID,
        BANNER_ID,
        AD_SERVER,
        FEATURE_TYPE,
        TAB_ID,
        URL,
        BOOKMAKER_ID,
        FEATURE,
        GO_TO_FEATURE,
        SECTION,
        TOURNAMENT_ID,
        TOURNAMENT_STAGE_ID,
        DAY,
        ORIGIN,
        EVENT_PARTICIPANT_ID,
        RANKING_ID,
        SHARE_TYPE,
        ENABLED,
        TIMESTAMP,
        CONNECTION_TYPE,
        NETWORK_COUNTRY_ISO,
        NETWORK_OPERATOR,
        NETWORK_OPERATOR_ID,
        SIM_COUNTRY_ISO,
        SIM_OPERATOR,
        SIM_OPERATOR_ID,
        LABEL,
        CONSENT_CATEGORY,
        OLD_CONSENT,
        UPDATED_CONSENT,
        PROVIDER,
        ERROR,
        OLD_VALUE,
        NEW_VALUE,
        DOMAIN,
        TIME,
        IMG_ID,
        INSTALL_TIME,
        MEDIA_SOURCE,
        CAMPAIGN,
        MT_SEARCH,
        MT_SELECT,
        MT_PRESELECT,
        EXPERIMENT_NAME,
        EXPERIMENT_VARIANT,
        SUBSCRIPTION_ORIGIN,
        ENTITY_TYPE_ID,
        CATEGORY,
        VIDEO_ID,
        VIDEO_LENGTH,
        VIDEO_PERCENT,
        VIDEO_PLAYBACK_ID,
        VIDEO_POSITION,
        AD_ADTYPE,
        AD_ID,
        AD_LENGTH,
        AD_NAME,
        NOTIFICATION_TYPE,
        GESTURE,
        LAYOUT_SECTION,
        BONUS_CODE,
        currency,
        ADVERTISER_ID,
        AFF_ID,
        GEO_IP,
        CLICK_TIME,
        INSTALL_TYPE,
        AD_CREATIVE_ID,
        PROJECT_ID
    }

    /** The screen section an action came from, and what a share info shares. */
    enum class Section {
        SUMMARY_TAB,
        STANDINGS,
        EV_LIST_TABLE,
        EV_LIST_NAME,
        PLAYER,
        PARTICIPANT,
        EVENT_EVNEDEX_DETAIL
    }

    /** What the user did with the promo web view of the event lists (promo.PromoWebViewHandler). */
    enum class PromoAction {
        CLICK,
        CLOSE
    }

    /** What the user did in the rate-app row (app.rate.RateAppItem), sent as the APP_RATING type. */
    enum class Action {
        LIKE,
        DISLIKE,
        SEND_CONTACT,
        SKIP_CONTACT,
        CLOSE
    }

    /** The feature (toast, bell, star) a favourite or notification change came from. */
    enum class FeatureType {
        DETAIL_TOAST,
        EV_LIST_TOAST,
        GAMES_BELL,
        PLAYER_BELL,
        PLAYER_TOAST,
        SEARCH_TOAST,
        SPORT_PLAYER,
        SPORT_TEAM,
        TEAM_BELL,
        TEAM_STAR,
        TEAM_TOAST
    }

    /** The page a link or setting was opened from. */
    enum class SettingsSection {
        UNKNOWN,
        MATCH_DETAIL,
        PREVIEW,
        REPORT,
        ARTICLE_DETAIL,
        SPORT_PAGE,
        TOURNAMENT_PAGE
    }

    enum class Source {
        APP,
        ACTION_ICON
    }

    /** What a share action shared. */
    enum class ShareType {
        STANDINGS,
        PLAYER
    }

    enum class Origin {
        INTERNAL,
        EXTERNAL,
        CALENDAR,
        ARTICLE_DETAIL
    }

    /** How the app was opened. */
    enum class PushType {
        APP,
        PUSH,
        DEEP_LINK,
        SHORTCUT,
        WIDGET
    }

    /** The account a user signs in with, told apart in login events. */
    enum class LoginType {
        EMAIL,
        FACEBOOK,
        GOOGLE,
        GOOGLE_ONE_TAP
    }

    enum class TabId {
        LIVE,
        LIVE_MTMG,
        MATCHES,
        MY_GAMES,
        MY_TEAMS,
        NEWS,
        PLAYERS,
        TEAMS,
        TIMELINE,
        SUMMARY,
        HIGHLIGHTS
    }

    /** The analytics screen a tab is tracked as; TabsFragment sends its name as the tab id. */
    enum class Screen {
        SCN_TAB_DETAIL_STANDINGS,
        SCN_TAB_LEAGUE_STANDINGS,
        SCN_TAB_PARTICIPANT,
        SCN_TAB_PARTICIPANT_STANDINGS,
        SCN_TAB_PLAYER
    }

    /** How the user reached a detail tab, sent as the gesture param. */
    enum class Gesture {
        SWIPE,
        TAP
    }

    /** Whether the user hid or showed the collapsible part of the favourites list, sent as the tab id. */
    enum class CollapseState {
        HIDE,
        SHOW
    }

    /** The event list a day was picked on, sent as the tab id. */
    enum class ListTab {
        LEAGUE,
        ALL_MATCHES
    }
}
