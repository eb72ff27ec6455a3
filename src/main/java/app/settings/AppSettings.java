package app.settings;

import eu.ralravik.RalraVik_cz.R;

/**
 * Every getter returns an int; the letter names carry no meaning in the shown code.
 */
public interface AppSettings {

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
     * Most lowercase letters come in pairs, a plain getter and one suffixed 0; X, Y and Z have no
     * 0 variant.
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
     * getVersion sits apart from the lettered settings.
     */
    int getVersion();

    /*
     * The labels the settings screens name, each the string resource of its text (app.settings3,
     * app.base3.SettingsViewModel).
     */
    default int getSettingNotifications() { return R.string.cycb_setting_notifications; }
    default int getSettingPushDisabled() { return R.string.cycb_setting_push_disabled; }
    default int getSettingVoiceNotifications() { return R.string.cycb_setting_voice_notifications; }
    default int getSettingUserNotLoggedIn() { return R.string.cycb_setting_user_not_logged_in; }
    default int getSettingSubscriptionActive() { return R.string.cycb_setting_subscription_active; }
    default int getSettingSubscriptionInactive() { return R.string.cycb_setting_subscription_inactive; }
    default int getSettingRedeemCode() { return R.string.cycb_setting_redeem_code; }
    default int getSettingColorScheme() { return R.string.cycb_setting_color_scheme; }
    default int getSettingShowOdds() { return R.string.cycb_setting_show_odds; }
    default int getSettingHideBettingContent() { return R.string.cycb_setting_hide_betting_content; }
    default int getSettingOddsFormat() { return R.string.cycb_setting_odds_format; }
    default int getSettingPrimarySport() { return R.string.cycb_setting_primary_sport; }
    default int getSettingPrimaryTab() { return R.string.cycb_setting_primary_tab; }
    default int getSettingSportsOrder() { return R.string.cycb_setting_sports_order; }
    default int getSettingOrderMatches() { return R.string.cycb_setting_order_matches; }
    default int getSettingRateApp() { return R.string.cycb_setting_rate_app; }
    default int getSettingChangeLanguage() { return R.string.cycb_setting_change_language; }
    default int getSettingFaq() { return R.string.cycb_setting_faq; }
    default int getSettingFeedback() { return R.string.cycb_setting_feedback; }
    default int getSettingTermsOfUse() { return R.string.cycb_setting_terms_of_use; }
    default int getSettingPrivacyPolicy() { return R.string.cycb_setting_privacy_policy; }
    default int getSettingGdpr() { return R.string.cycb_setting_gdpr; }
    default int getSettingPrivacySettings() { return R.string.cycb_setting_privacy_settings; }
    default int getSettingLoginButton() { return R.string.cycb_setting_login_button; }
    default int getSettingsOther() { return R.string.cycb_settings_other; }
    default int getSettingsBettingOdds() { return R.string.cycb_settings_betting_odds; }
    default int getSettingsFlashscorePlus() { return R.string.cycb_settings_plus; }
    default int getSettingsFlashscorePlusActive() { return R.string.cycb_settings_plus_active; }
    default int getSettingsPremiumOffers() { return R.string.cycb_settings_premium_offers; }
    default int getSettingsPushNotifications() { return R.string.cycb_settings_push_notifications; }
    default int getSettingsTheme() { return R.string.cycb_settings_theme; }
    default int getSettingsUser() { return R.string.cycb_settings_user; }

}
