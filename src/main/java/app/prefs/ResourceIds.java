package app.prefs;

/**
 * Each field is a plain int id; the class itself is abstract and holds no state besides these
 * statics.
 */
public abstract class ResourceIds {
    /**
     * These fields are static but not final, so they are not compile-time constants. They are not
     * inlined into callers and cannot be used as switch case labels. Any code may also reassign
     * them at run time, and every later reader sees the new value.
     */
    public static int resourceId1 = 2131362563;
    public static int resourceId2 = 2131363310;
    public static int resourceId3 = 2131362564;
    public static int resourceId4 = 2131363312;
    public static int resourceId5 = 2131362565;
    public static int resourceId6 = 2131363322;
    public static int resourceId7 = 2131362566;
    public static int resourceId8 = 2131363323;
    public static int resourceId9 = 2131362567;
    public static int resourceId10 = 2131363358;
    public static int resourceId11 = 2131362568;
    public static int resourceId12 = 2131363361;
    public static int resourceId13 = 2131362569;
    public static int resourceId14 = 2131363363;
    public static int resourceId15 = 2131362626;
    public static int resourceId16 = 2131363391;
    public static int resourceId17 = 2131362627;
    public static int resourceId18 = 2131363578;
    public static int resourceId19 = 2131362628;
    public static int resourceId20 = 2131363591;
    public static int resourceId21 = 2131362629;
    public static int resourceId22 = 2131363617;
    public static int resourceId23 = 2131362630;
    public static int resourceId24 = 2131363618;
    public static int resourceId25 = 2131362631;
    public static int resourceId26 = 2131363619;
    public static int resourceId27 = 2131362632;
    public static int resourceId28 = 2131363621;
    public static int resourceId29 = 2131362654;
    public static int resourceId30 = 2131363622;
    public static int resourceId31 = 2131362655;
    public static int resourceId32 = 2131363623;
    public static int resourceId33 = 2131362657;
    public static int resourceId34 = 2131363624;
    public static int resourceId35 = 2131362658;
    public static int resourceId36 = 2131363625;
    public static int resourceId37 = 2131362661;
    public static int resourceId38 = 2131363626;
    public static int resourceId39 = 2131362662;
    public static int resourceId40 = 2131363627;
    public static int resourceId41 = 2131362664;
    public static int resourceId42 = 2131363628;
    public static int resourceId43 = 2131362666;
    public static int resourceId44 = 2131363630;
    public static int resourceId45 = 2131362668;
    public static int resourceId46 = 2131363757;
    public static int resourceId47 = 2131362670;
    public static int resourceId48 = 2131363758;
    public static int resourceId49 = 2131362671;
    public static int resourceId50 = 2131363759;
    public static int resourceId51 = 2131362673;
    public static int resourceId52 = 2131363761;
    public static int resourceId53 = 2131361830;
    /**
     * From here the declaration order no longer follows the name suffixes: 105 through 117 sit
     * between the 54 to 79 entries. Look fields up by name, never by position in the file.
     */
    public static int resourceId54 = 2131362674;
    public static int resourceId105 = 2131363762;
    public static int resourceId55 = 2131361929;
    public static int resourceId56 = 2131362676;
    public static int resourceId106 = 2131363822;
    public static int resourceId57 = 2131361930;
    public static int resourceId58 = 2131362678;
    public static int resourceId107 = 2131363857;
    public static int resourceId59 = 2131361934;
    public static int resourceId60 = 2131362679;
    public static int resourceId108 = 2131363858;
    public static int resourceId61 = 2131361936;
    public static int resourceId62 = 2131362827;
    public static int resourceId109 = 2131363880;
    public static int resourceId63 = 2131361941;
    public static int resourceId64 = 2131362828;
    public static int resourceId110 = 2131363911;
    public static int resourceId65 = 2131361942;
    public static int resourceId66 = 2131362849;
    public static int resourceId111 = 2131363918;
    public static int resourceId67 = 2131362089;
    public static int resourceId68 = 2131362851;
    public static int resourceId112 = 2131363981;
    public static int resourceId69 = 2131362090;
    public static int resourceId70 = 2131362852;
    public static int resourceId113 = 2131364064;
    public static int resourceId71 = 2131362124;
    public static int resourceId72 = 2131362853;
    public static int resourceId114 = 2131364083;
    public static int resourceId73 = 2131362126;
    public static int resourceId74 = 2131362855;
    public static int resourceId115 = 2131364177;
    public static int resourceId75 = 2131362130;
    public static int resourceId76 = 2131362857;
    public static int resourceId116 = 2131364285;
    public static int resourceId77 = 2131362157;
    public static int resourceId78 = 2131362886;
    public static int resourceId117 = 2131364286;
    public static int resourceId79 = 2131362158;
    public static int resourceId80 = 2131362989;
    public static int resourceId81 = 2131362181;
    public static int resourceId82 = 2131362991;
    public static int resourceId83 = 2131362387;
    public static int resourceId84 = 2131363025;
    public static int resourceId85 = 2131362404;
    public static int resourceId86 = 2131363026;
    public static int resourceId87 = 2131362405;
    public static int resourceId88 = 2131363027;
    public static int resourceId89 = 2131362406;
    public static int resourceId90 = 2131363028;
    public static int resourceId91 = 2131362408;
    public static int resourceId92 = 2131363029;
    public static int resourceId93 = 2131362409;
    public static int resourceId94 = 2131363130;
    public static int resourceId95 = 2131362469;
    public static int resourceId96 = 2131363143;
    public static int resourceId97 = 2131362470;
    public static int resourceId98 = 2131363147;
    public static int resourceId99 = 2131362471;
    public static int resourceId100 = 2131363279;
    public static int resourceId101 = 2131362476;
    public static int resourceId102 = 2131363281;
    public static int resourceId103 = 2131362477;
    public static int resourceId104 = 2131363282;

    // Named views of the developer options screen.
    public static int chuckerSwitch = app.R.id.p17_chucker_switch;
    public static int statusOnButton = app.R.id.p17_status_on_button;
    public static int statusOffButton = app.R.id.p17_status_off_button;
    public static int valueInput = app.R.id.p17_value_input;
    public static int valueResetButton = app.R.id.p17_value_reset_button;
    public static int pushTokenRefreshButton = app.R.id.p17_push_token_refresh_button;
    public static int pushTokenRefreshDelay = app.R.id.p17_push_token_refresh_delay;
    public static int accountIdInput = app.R.id.p17_account_id_input;
    public static int accountIdSwitch = app.R.id.p17_account_id_switch;
    public static int accountPasswordInput = app.R.id.p17_account_password_input;
    public static int accountPasswordSwitch = app.R.id.p17_account_password_switch;
    public static int accountSubmitButton = app.R.id.p17_account_submit_button;
    public static int ad_mode_cycle_button = app.R.id.p17_ad_mode_cycle_button;
    public static int ad_mode_value = app.R.id.p17_ad_mode_value;
    public static int ad_switch = app.R.id.p17_ad_switch;
    public static int catfish_switch = app.R.id.p17_catfish_switch;
    public static int config_toggle_button = app.R.id.p17_config_toggle_button;
    public static int config_toggle_label = app.R.id.p17_config_toggle_label;
    public static int debugFeat2Button0 = app.R.id.p17_debug_feat2_button0;
    public static int debugFeat2Button1 = app.R.id.p17_debug_feat2_button1;
    public static int debugFeat2Button3 = app.R.id.p17_debug_feat2_button3;
    public static int debugModeSwitch = app.R.id.p17_debug_mode_switch;
    public static int debug_text_input = app.R.id.p17_debug_text_input;
    public static int debug_text_switch = app.R.id.p17_debug_text_switch;
    public static int dual_first_switch = app.R.id.p17_dual_first_switch;
    public static int dual_second_switch = app.R.id.p17_dual_second_switch;
    public static int flag_switch = app.R.id.p17_flag_switch;
    public static int integer_input = app.R.id.p17_integer_input;
    public static int lockedBetTokenSwitch = app.R.id.p17_locked_bet_token_switch;
    public static int midnightRefreshButton = app.R.id.p17_midnight_refresh_button;
    public static int midnightRefreshDelay = app.R.id.p17_midnight_refresh_delay;
    public static int mode_switch = app.R.id.p17_mode_switch;
    public static int notificationsDebugButton = app.R.id.p17_notifications_debug_button;
    public static int option_switch = app.R.id.p17_option_switch;
    public static int pref_switch = app.R.id.p17_pref_switch;
    public static int pushTokenText = app.R.id.p17_push_token_text;
    public static int remote_flag_button = app.R.id.p17_remote_flag_button;
    public static int remote_flag_label = app.R.id.p17_remote_flag_label;
    public static int breaking_news_override_button = app.R.id.p17_breaking_news_override_button;
    public static int breaking_news_override_label = app.R.id.p17_breaking_news_override_label;
    public static int news_enabled_override_button = app.R.id.p17_news_enabled_override_button;
    public static int news_enabled_override_label = app.R.id.p17_news_enabled_override_label;
    public static int secondaryTokenText = app.R.id.p17_secondary_token_text;
    public static int setting_switch = app.R.id.p17_setting_switch;
    public static int switch_option_switch = app.R.id.p17_switch_option_switch;
    public static int uploadTrackingSwitch = app.R.id.p17_upload_tracking_switch;
}
