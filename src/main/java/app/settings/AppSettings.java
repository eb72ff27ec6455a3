/*
 * Supplies integer setting values and Android string resource ids for settings and betting
 * screens. The letter-named getters and getVersion are abstract, so every implementer must provide
 * them; all other methods are defaults returning a fixed R.string constant, which an implementer
 * may override to swap one label. The returned ints are resource ids, not text, and must be
 * resolved through Android resources before display.
 */
package app.settings;

import eu.ralravik.RalraVik_cz.R;

public interface AppSettings {

    /**
     * No default is given for any of these, so each implementation decides their values.
     */
    int getSettingA();
    int getSettingB();
    int getSettingC();
    int getSettingD();
    int getSettingE();
    int getSettingF();
    int getSettingG();
    int getSettingH();
    int getSettingI();
    int getSettingJ();
    int getSettingK();
    int getSettingL();
    int getSettingM();
    int getSettingN();
    int getSettingO();
    int getSettingP();
    int getSettingQ();
    int getSettingR();
    int getSettingS();
    int getSettingT();
    int getSettingU();
    int getSettingV();
    int getSettingW();
    int getSettingX();
    int getSettingY();
    int getSettingZ();

    /**
     * The lowercase-letter group pairs most letters with a 0 variant, but X, Y and Z have none.
     */
    int getSettingLowerA();
    int getSettingLowerA0();
    int getSettingLowerB();
    int getSettingLowerB0();
    int getSettingLowerC();
    int getSettingLowerC0();
    int getSettingLowerD();
    int getSettingLowerD0();
    int getSettingLowerE();
    int getSettingLowerE0();
    int getSettingLowerF();
    int getSettingLowerF0();
    int getSettingLowerG();
    int getSettingLowerG0();
    int getSettingLowerH();
    int getSettingLowerH0();
    int getSettingLowerI();
    int getSettingLowerI0();
    int getSettingLowerJ();
    int getSettingLowerJ0();
    int getSettingLowerK();
    int getSettingLowerK0();
    int getSettingLowerL();
    int getSettingLowerL0();
    int getSettingLowerM();
    int getSettingLowerM0();
    int getSettingLowerN();
    int getSettingLowerN0();
    int getSettingLowerO();
    int getSettingLowerO0();
    int getSettingLowerP();
    int getSettingLowerP0();
    int getSettingLowerQ();
    int getSettingLowerQ0();
    int getSettingLowerR();
    int getSettingLowerR0();
    int getSettingLowerS();
    int getSettingLowerS0();
    int getSettingLowerT();
    int getSettingLowerT0();
    int getSettingLowerU();
    int getSettingLowerU0();
    int getSettingLowerV();
    int getSettingLowerV0();
    int getSettingLowerW();
    int getSettingLowerW0();
    int getSettingLowerX();
    int getSettingLowerY();
    int getSettingLowerZ();

    /**
     * Abstract like the letter-named getters, with no default.
     */
    int getVersion();

    /*
     * The labels the settings screens name, each the string resource of its text (app.settings3,
     * app.base3.SettingsViewModel).
     */
    default int getSettingNotifications() { return R.string.setting_notifications; }
    default int getSettingPushDisabled() { return R.string.setting_push_disabled; }
    default int getSettingVoiceNotifications() { return R.string.setting_voice_notifications; }
    default int getSettingUserNotLoggedIn() { return R.string.setting_user_not_logged_in; }
    default int getSettingSubscriptionActive() { return R.string.setting_subscription_active; }
    default int getSettingSubscriptionInactive() { return R.string.setting_subscription_inactive; }
    default int getSettingRedeemCode() { return R.string.setting_redeem_code; }
    default int getSettingColorScheme() { return R.string.setting_color_scheme; }
    default int getSettingShowOdds() { return R.string.setting_show_odds; }
    default int getSettingHideBettingContent() { return R.string.setting_hide_betting_content; }
    default int getSettingOddsFormat() { return R.string.setting_odds_format; }
    default int getSettingPrimarySport() { return R.string.setting_primary_sport; }
    default int getSettingPrimaryTab() { return R.string.setting_primary_tab; }
    default int getSettingSportsOrder() { return R.string.setting_sports_order; }
    default int getSettingOrderMatches() { return R.string.setting_order_matches; }
    default int getSettingRateApp() { return R.string.setting_rate_app; }
    default int getSettingChangeLanguage() { return R.string.setting_change_language; }
    default int getSettingFaq() { return R.string.setting_faq; }
    default int getSettingFeedback() { return R.string.setting_feedback; }
    default int getSettingTermsOfUse() { return R.string.setting_terms_of_use; }
    default int getSettingPrivacyPolicy() { return R.string.setting_privacy_policy; }
    default int getSettingGdpr() { return R.string.setting_gdpr; }
    default int getSettingPrivacySettings() { return R.string.setting_privacy_settings; }
    default int getSettingLoginButton() { return R.string.setting_login_button; }
    /**
     * Methods in this group named getSettings rather than getSetting read the settings_ keys
     * instead of the setting_ keys.
     */
    default int getSettingsOther() { return R.string.settings_other; }
    default int getSettingsBettingOdds() { return R.string.settings_betting_odds; }
    /**
     * The method names and the resource keys differ here: these two return settings_plus and
     * settings_plus_active.
     */
    default int getSettingsFlashscorePlus() { return R.string.settings_plus; }
    default int getSettingsFlashscorePlusActive() { return R.string.settings_plus_active; }
    default int getSettingsPremiumOffers() { return R.string.settings_premium_offers; }
    default int getSettingsPushNotifications() { return R.string.settings_push_notifications; }
    default int getSettingsTheme() { return R.string.settings_theme; }
    default int getSettingsUser() { return R.string.settings_user; }
    /* The notification rows of app.settings4.SettingsRowMapper: breaking news, match notifications, notification sound. */
    default int getLeftTitle() { return R.string.setting_breaking_news; }
    default int getLeftSubtitle() { return R.string.setting_breaking_news_subtitle; }
    default int getRightTitle() { return R.string.setting_match_notifications; }
    default int getEmptyTitle() { return R.string.setting_notification_sound; }

    /*
     * The odds headers' and betting tabs' labels (app.components.HeadersTableViewMapper, BettingTabsUtils),
     * each the string resource of its text.
     */
    default int winner() { return R.string.winner; }
    default int asianHandicap() { return R.string.asian_handicap; }
    default int halfFullTime() { return R.string.half_full_time; }
    default int correctScore() { return R.string.correct_score; }
    default int europeanHandicap() { return R.string.european_handicap; }
    default int overUnder() { return R.string.over_under; }
    default int drawNoBet() { return R.string.draw_no_bet; }
    default int doubleChance() { return R.string.double_chance; }
    default int bothTeamsToScore() { return R.string.both_teams_to_score; }
    default int homeDrawAway() { return R.string.home_draw_away; }
    default int winEachWay() { return R.string.win_each_way; }
    default int toQualify() { return R.string.to_qualify; }
    default int premiumOverUnder() { return R.string.premium_over_under; }
    default int homeAway() { return R.string.home_away; }
    default int oddOrEven() { return R.string.odd_or_even; }
    default int topPositionMerged() { return R.string.top_position_merged; }
    default int nextGoal() { return R.string.next_goal; }
    /**
     * These two return a period-default label, so screens needing a specific period must supply
     * another string.
     */
    default int handicapPeriodDefault() { return R.string.handicap_period_default; }
    default int overUnderPeriodDefault() { return R.string.over_under_period_default; }
    /**
     * Unit labels used as headers: sets, games, points, frames, goals, runs and legs.
     */
    default int sets() { return R.string.sets; }
    default int games() { return R.string.games; }
    default int points() { return R.string.points; }
    default int frames() { return R.string.frames; }
    default int goals() { return R.string.goals; }
    default int runs() { return R.string.runs; }
    default int legs() { return R.string.legs; }
    /**
     * Column headers for the table layouts; the correct-score and over/under layouts have their
     * own sets of columns.
     */
    default int simpleFirstColumn() { return R.string.simple_first_column; }
    default int simpleSecondColumn() { return R.string.simple_second_column; }
    default int gamesTypeTitle() { return R.string.games_type_title; }
    default int correctScoreFirstColumn() { return R.string.correct_score_first_column; }
    default int correctScoreSecondColumn() { return R.string.correct_score_second_column; }
    default int correctScoreThirdColumn() { return R.string.correct_score_third_column; }
    default int firstColumn() { return R.string.first_column; }
    default int middleColumn() { return R.string.middle_column; }
    default int lastColumn() { return R.string.last_column; }
    default int overUnderFirstColumn() { return R.string.over_under_first_column; }
    default int overUnderSecondColumn() { return R.string.over_under_second_column; }
    default int topPositionTitle() { return R.string.top_position_title; }

}
