/*
 * Enumerates the remote config keys and pairs each constant with a string identifier. That string
 * is returned by both getValue and getKey, which read the same field. fromKey turns an identifier
 * back into a constant through LOOKUP. VALUES caches the declaration-order array and feeds that
 * lookup, while getAllValues builds its own explicit list. Because lookups go by string, a
 * constant can be renamed without changing what resolves to it, but editing a string changes which
 * identifier maps to that constant.
 */
package app.config5;

import keys.Identifiable;
import keys.KeyLookup;

public enum ConfigKey implements Identifiable {
	/**
	 * ConfigActions observes this key and starts WebViewInfo with the received value passed as the
	 * URL extra.
	 */
	WWW_MODAL("www-modal"),
	ODDS_ENABLE("global-odds-enabled"),
	DETAIL_ODDS_COMPARISON_ENABLE("detail-odds-comparison-enabled"),
	DETAIL_ODDS_AFFILIATE_ENABLE("detail-odds-affiliate-enabled"),
	DETAIL_ODDS_BETSLIP_ENABLE("detail-odds-betslip-enabled"),
	DETAIL_ODDS_ENABLE("detail-odds-enabled"),
	DETAIL_ODDS2_WIDGET_ENABLED("detail-odds2-widget-enabled"),
	DETAIL_ODDS2_WIDGET_LIVE_ODDS_ENABLED("detail-odds2-widget-live-odds-enabled"),
	DETAIL_ODDS_POSTMATCH_BUTTON_ENABLE("detail-odds-postmatch-button-enabled"),
	DETAIL_ODDS_PREMATCH_BUTTON_ENABLE("detail-odds-prematch-button-enabled"),
	DETAIL_ODDS_LIVE_ENABLE("detail-odds-live-enabled"),
	DETAIL_ODDS_LIVE_FSDS_ENABLE("detail-odds-live-fsds-enabled"),
	DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE("detail-odds-live-bet-button-enabled"),
	DETAIL_BROADCASTING_ENABLE("detail-broadcasting-enabled"),
	DETAIL_BROADCASTING_BOOKMAKERS_DISABLE("detail-broadcasting-bookmakers-disabled"),
	DETAIL_HIGHLIGHTS_ENABLE("detail-highlights-enabled"),
	SPLIT_INCHES_MIN("split-inches-min"),
	/**
	 * The identifier here is much shorter than the constant name, so search config data by the
	 * string, not the name.
	 */
	ANALYTICS_FIREBASE_STATE("fa-state"),
	/**
	 * Both version-check keys are observed in ConfigActions and forwarded to the
	 * unsupported-version reporter: this one at soft level and the next at hard level.
	 */
	VERSION_CHECK_SOFT("version-check-soft"),
	VERSION_CHECK_HARD("version-check-hard"),
	DIALOG_REMOTE("dialog-remote"),
	/**
	 * The identifier reorders and renames the words of the constant, so only the string shown
	 * matches.
	 */
	SELF_UPDATE_APP("apk-self-update"),
	CONFIG_LOAD_FINISHED("config-load-finished"),
	DATA_SHARE_DOMAIN("share-domain"),
	PARTICIPANT_LOGO_ENABLED("participant-logo-enabled"),
	ODDS_BOOKMAKER_ID("odds-bookmaker-id"),
	ODDS_MAIN_BOOKMAKERS("odds-main-bookmakers"),
	DISABLE_FIREBASE_CONFIG_FETCH("disable-firebase-config-fetch"),
	GAMBLE_RESPONSIBLY("gamble-responsibly"),
	GAMBLE_RESPONSIBLY_TITLES("gamble-responsibly-titles"),
	GAMBLE_RESPONSIBLY_BODY("gamble-responsibly-body"),
	GAMBLE_RESPONSIBLY_TYPE("gamble-responsibly-type"),
    GAMBLE_RESPONSIBLY_SUMMARY_PLACEMENT_TYPE("gamble-responsibly-summary-placement"),
	GAMBLE_RESPONSIBLY_URL("gamble-responsibly-url"),
	/**
	 * The identifier belongs to the gamble-responsibly family rather than following the constant
	 * name, so it resolves only from the string shown here.
	 */
	DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED("gamble-responsibly-in-summary-enabled"),

	FCM_ENABLED("fcm-enabled"),
	GCM_ENABLED("gcm-enabled"),
	MESSAGING_TRACKING_ENABLED("messaging-tracking-enabled"),
	FORCE_LSNP_SUBSCRIBE_ON_START("force-lsnp-subscribe-on-start"),

	DETAIL_ODDS_SUMMARY_IMAGES_DISABLED("detail-odds-summary-images-disabled"),
	DETAIL_ODDS_COMPARISON_IMAGES_DISABLED("detail-odds-comparison-images-disabled"),
	/**
	 * The identifier ends in odds-comparison and uses redirecting, whereas the constant name ends
	 * at odds; lookups go by the string.
	 */
	DETAIL_ODDS_SUMMARY_REDIRECT_TO_ODDS("detail-odds-redirecting-to-odds-comparison"),

	DATA_URL_PLATFORM("data-url-platform"),
	DATA_URL_PROJECT("data-url-project"),
	DATA_URL_SHARED("data-url-shared"),
	/**
	 * Unlike its hyphenated neighbours, this identifier contains an underscore, and that
	 * underscore is part of the string the lookup resolves.
	 */
	DATA_URL_DATA_SERVICE("data-url-data_service"),
	DATA_URL_IMAGE("data-url-image"),

	PUSH_NOTIFICATION_NEWS_ENABLED("push-notification-news-enabled"),

	AGE_VERIFICATION_ENABLED("age-verification-enabled"),
	AGE_VERIFICATION_TYPE("age-verification-type"),

	NEWS_ENABLED("news-enabled"),
	MATCH_REPORTS_ENABLED("match-reports-enabled"),

	ALCHEMER_KEY("alchemer-key"),
	ALCHEMER_SIGNATURE("alchemer-signature"),
	LEAGUE_LIST_INFO_BOX_URL("league-list-top-info-box-url"),
	/**
	 * The identifier adds words that the constant name lacks; only the string is used for
	 * resolving.
	 */
	APP_ICON_KILLED("app-icon-is-killed"),
	NEW_DETAIL_DISABLED("new-detail-disabled"),
	RATE_BANNER_LIMIT("rating-banner-limit"),
	INAPP_RATING_LIMIT("inapp-rating-limit"),

	ADS_ENABLED("ads-enabled"),
	ADS_PROVIDER("ads-provider"),
	ADS_PROVIDER_UNDERAGE("ads-provider-underage"),
    ADS_AMAZON_ENABLED("ads-amazon-enabled"),
	BANNER_GENERATOR_URL("banner-generator-url"),

	PROJECT_TYPE("project-type"),

	/**
	 * This key and the next four insert ad into their identifiers, a word their constant names
	 * leave out.
	 */
	DETAIL_ZONE_ENABLED("detail-ad-zone-enabled"),
	MATCHES_ZONE_ENABLED("matches-ad-zone-enabled"),
	LEAGUE_LIST_ZONE_ENABLED("league-list-ad-zone-enabled"),
	NEWS_LIST_ZONE_ENABLED("news-list-ad-zone-enabled"),
	NEWS_ARTICLE_ZONE_ENABLED("news-article-ad-zone-enabled"),
	STATS_LARGE_BANNER_ENABLED("stats-large-banner-enabled"),
	/**
	 * The identifier writes head-to-head in full where the constant name abbreviates it.
	 */
	H2H_LARGE_BANNER_ENABLED("head-to-head-large-banner-enabled"),
	LINEUPS_LARGE_BANNER_ENABLED("lineups-large-banner-enabled"),
	MATCHES_MEDIUM_RECTANGLE_ZONE_ENABLED("matches-medium-rectangle-ad-zone-enabled"),
	DETAIL_MEDIUM_RECTANGLE_ZONE_ENABLED("detail-medium-rectangle-ad-zone-enabled"),
	DETAIL_EXTRA_MEDIUM_RECTANGLE_ZONE_ENABLED("detail-extra-medium-rectangle-ad-zone-enabled"),

	TIMEOUTS_ADAPTIVE_ENABLED("timeouts-adaptive-enabled"),
	TIMEOUT_READ("timeout-read"),
	TIMEOUT_CONNECT("timeout-connect"),
	TIMEOUT_READ_LONG("timeout-read-long"),
	TIMEOUT_CONNECT_LONG("timeout-connect-long"),
	TIMEOUTS_ADAPTIVE_LIMIT_KBS("timeouts-adaptive-limit-kbs"),

	PREVIEW_LOGIN_REQUIRED("preview-login-required"),
	/**
	 * Both audio keys use the plural comments in their identifiers, while the constant names use
	 * the singular.
	 */
	AUDIO_COMMENT_LOGIN_REQUIRED("audio-comments-login-required"),
	AUDIO_COMMENT_HEADER_BUTTON_ENABLED("audio-comments-header-button-enabled"),

	FLASHSCORE_NEWS_ENABLED("flashscore-news-enabled"),

	APPSFLYER_ENABLED("appsflyer-enabled"),

	NEWS_CDN_URL("news-cdn-url"),

	DISABLED_SOCIAL_TYPES("disabled-social-types"),

	DISABLED_BB_TAGS("disabled-bb-tags"),

	TERMS_AND_CONDITIONS_URL("terms-and-conditions-url"),
	PRIVACY_POLICY_URL("privacy-policy-url"),
	PREMIUM_OFFERS("premium-offers"),
	BREAKING_NEWS("breaking-news"),
	GDPR_JOURNALISM_URL("gdpr-journalism-url"),

	LSID_SYNC_TIME("lsid-sync-time"),

	MATCH_POLL_ENABLED("match-poll-enabled"),
	MATCH_POLL_URL("match-poll-url"),
	MATCH_POLL_SPORTS("match-poll-sports"),

	/**
	 * The identifier shares little with the constant name, so resolve it by the string.
	 */
	MATCH_LIST_FS_NEWS("match-list-news-widget"),

	BADGES_RATING_SCALE("badges-rating-scale"),
	DATA_URLS_VARIANTS("data-urls-variants"),
	NEW_LEAGUE_DETAIL_SPORTS_ENABLED("new-league-detail-sports-enabled"),
	LEAGUE_DETAIL_TIMELINE_SPORTS_ENABLED("league-detail-timeline-sports-enabled"),

	NEW_PLAYER_PROFILE_SPORTS_ENABLED("new-player-profile-sports-enabled"),
	BASKETBALL_PLAYER_PROFILE_TABS_ENABLED("basketball-player-profile-tabs-enabled"),

	PLAYER_MATCH_STATS_CARD_ENABLED("player-match-stats-card-enabled"),
	PLAYER_MATCH_STATS_CARD_LINEUPS_ENABLED("player-match-stats-card-lineups-enabled"),

    PUSH_UPDATING_SERVERS("push-updating-servers"),
    PUSH_UPDATING_HEALTH_CHECK_SUBJECT("push-updating-health-check-subject"),

	MEDIALIB_EMBED_URL("medialib-embed-url"),

	MYTEAMS_LIMIT("myteams-limit"),
	MYPLAYERS_LIMIT("myplayers-limit"),
	MYPLAYERS_WARNING("myplayers-warning"),
	ONBOARDING_ENABLED("onboarding-enabled"),

	MATCH_REPORTS_FSDS_ENABLED("match-reports-fsds-enabled"),
	PREMATCH_ODDS_FSDS_ENABLED("prematch-odds-fsds-enabled"),
	/**
	 * The identifier leaves out max, which the constant name includes.
	 */
	CONTACT_FORM_MAX_ATTACHMENT_SIZE("contact-form-attachment-size"),

	IMPRESSUM_URL("impressum-url"),
	IMPRESSUM_LABEL("impressum-label");

	/**
	 * Cached once because values() returns a new copy on every call. It must stay above LOOKUP,
	 * since static fields initialise in text order and LOOKUP reads VALUES while it is being
	 * built; in the reverse order it would receive null.
	 */
	public static final ConfigKey[] VALUES = values();

	/**
	 * Set only in the constructor and final, so each constant's identifier is fixed for the life
	 * of the process.
	 */
	public final String key;
	/**
	 * Receives every declared constant through VALUES at class initialisation.
	 */
	public static final KeyLookup LOOKUP = new KeyLookup(VALUES, null);

	@Override
	public String getValue() {
		return key;
	}

	ConfigKey(String key) {
		this.key = key;
	}

	/**
	 * The lookup works on the Identifiable type, so its result is cast back to ConfigKey.
	 */
	public static ConfigKey fromKey(String key) {
		return (ConfigKey) LOOKUP.resolve(key);
	}

	/**
	 * Returns the same field as getValue, so callers may use either the Identifiable method or
	 * this name.
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Builds a new array on every call, so callers may change it without touching VALUES. Because
	 * constants are named one by one, a new constant must be added here as well as in the
	 * declaration to appear in this result.
	 */
	public static ConfigKey[] getAllValues() {
		return new ConfigKey[]{
				WWW_MODAL, ODDS_ENABLE, DETAIL_ODDS_COMPARISON_ENABLE, DETAIL_ODDS_AFFILIATE_ENABLE,
				DETAIL_ODDS_BETSLIP_ENABLE, DETAIL_ODDS_ENABLE, DETAIL_ODDS2_WIDGET_ENABLED,
				DETAIL_ODDS2_WIDGET_LIVE_ODDS_ENABLED, DETAIL_ODDS_POSTMATCH_BUTTON_ENABLE,
				DETAIL_ODDS_PREMATCH_BUTTON_ENABLE, DETAIL_ODDS_LIVE_ENABLE,
				DETAIL_ODDS_LIVE_FSDS_ENABLE, DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE,
                DETAIL_BROADCASTING_ENABLE, DETAIL_BROADCASTING_BOOKMAKERS_DISABLE,
                DETAIL_HIGHLIGHTS_ENABLE, SPLIT_INCHES_MIN, ANALYTICS_FIREBASE_STATE,
                VERSION_CHECK_SOFT, VERSION_CHECK_HARD, DIALOG_REMOTE, SELF_UPDATE_APP,
                CONFIG_LOAD_FINISHED, DATA_SHARE_DOMAIN, PARTICIPANT_LOGO_ENABLED,
                ODDS_BOOKMAKER_ID, ODDS_MAIN_BOOKMAKERS, DISABLE_FIREBASE_CONFIG_FETCH,
                GAMBLE_RESPONSIBLY, GAMBLE_RESPONSIBLY_TITLES, GAMBLE_RESPONSIBLY_BODY,
                GAMBLE_RESPONSIBLY_TYPE, GAMBLE_RESPONSIBLY_SUMMARY_PLACEMENT_TYPE,
                GAMBLE_RESPONSIBLY_URL, DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED, FCM_ENABLED,
                GCM_ENABLED, MESSAGING_TRACKING_ENABLED, FORCE_LSNP_SUBSCRIBE_ON_START,
                DETAIL_ODDS_SUMMARY_IMAGES_DISABLED, DETAIL_ODDS_COMPARISON_IMAGES_DISABLED,
                DETAIL_ODDS_SUMMARY_REDIRECT_TO_ODDS,
				DATA_URL_PLATFORM, DATA_URL_PROJECT, DATA_URL_SHARED, DATA_URL_DATA_SERVICE,
				DATA_URL_IMAGE, PUSH_NOTIFICATION_NEWS_ENABLED, AGE_VERIFICATION_ENABLED,
				AGE_VERIFICATION_TYPE, NEWS_ENABLED, MATCH_REPORTS_ENABLED, ALCHEMER_KEY,
				ALCHEMER_SIGNATURE, LEAGUE_LIST_INFO_BOX_URL, APP_ICON_KILLED, NEW_DETAIL_DISABLED,
				RATE_BANNER_LIMIT, INAPP_RATING_LIMIT, ADS_ENABLED, ADS_PROVIDER,
				ADS_PROVIDER_UNDERAGE, ADS_AMAZON_ENABLED, BANNER_GENERATOR_URL, PROJECT_TYPE,
				DETAIL_ZONE_ENABLED, MATCHES_ZONE_ENABLED, LEAGUE_LIST_ZONE_ENABLED,
				NEWS_LIST_ZONE_ENABLED, NEWS_ARTICLE_ZONE_ENABLED, STATS_LARGE_BANNER_ENABLED,
				H2H_LARGE_BANNER_ENABLED, LINEUPS_LARGE_BANNER_ENABLED,
				MATCHES_MEDIUM_RECTANGLE_ZONE_ENABLED, DETAIL_MEDIUM_RECTANGLE_ZONE_ENABLED,
				DETAIL_EXTRA_MEDIUM_RECTANGLE_ZONE_ENABLED, TIMEOUTS_ADAPTIVE_ENABLED, TIMEOUT_READ,
				TIMEOUT_CONNECT, TIMEOUT_READ_LONG, TIMEOUT_CONNECT_LONG, TIMEOUTS_ADAPTIVE_LIMIT_KBS,
				PREVIEW_LOGIN_REQUIRED, AUDIO_COMMENT_LOGIN_REQUIRED, AUDIO_COMMENT_HEADER_BUTTON_ENABLED,
				FLASHSCORE_NEWS_ENABLED, APPSFLYER_ENABLED, NEWS_CDN_URL, DISABLED_SOCIAL_TYPES,
				DISABLED_BB_TAGS, TERMS_AND_CONDITIONS_URL, PRIVACY_POLICY_URL, PREMIUM_OFFERS,
				BREAKING_NEWS, GDPR_JOURNALISM_URL, LSID_SYNC_TIME, MATCH_POLL_ENABLED,
				MATCH_POLL_URL, MATCH_POLL_SPORTS, MATCH_LIST_FS_NEWS, BADGES_RATING_SCALE,
				DATA_URLS_VARIANTS, NEW_LEAGUE_DETAIL_SPORTS_ENABLED,
				LEAGUE_DETAIL_TIMELINE_SPORTS_ENABLED, NEW_PLAYER_PROFILE_SPORTS_ENABLED,
				BASKETBALL_PLAYER_PROFILE_TABS_ENABLED, PLAYER_MATCH_STATS_CARD_ENABLED,
				PLAYER_MATCH_STATS_CARD_LINEUPS_ENABLED, PUSH_UPDATING_SERVERS,
				PUSH_UPDATING_HEALTH_CHECK_SUBJECT, MEDIALIB_EMBED_URL, MYTEAMS_LIMIT,
				MYPLAYERS_LIMIT, MYPLAYERS_WARNING, ONBOARDING_ENABLED, MATCH_REPORTS_FSDS_ENABLED,
				PREMATCH_ODDS_FSDS_ENABLED, CONTACT_FORM_MAX_ATTACHMENT_SIZE, IMPRESSUM_URL,
				IMPRESSUM_LABEL
		};
	}
}
