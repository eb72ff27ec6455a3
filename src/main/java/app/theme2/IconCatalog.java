/*
 * Builds one catalog of icons per instance and serves them through the SessionProvider getters.
 * Each icon field holds an Icon2 made from a snake_case key and a lambda. The lambda calls a
 * public static helper in this class, and that helper asks the shared FieldSet.INSTANCE for the
 * matching FieldRef. All Icon2 objects are created while the constructor runs, and the final
 * fields return those same objects on every later call. The getters only read fields, so this
 * class reaches FieldSet only when a supplier runs or a static helper is called directly.
 */
package app.theme2;

import fields.FieldSet;

import model.FieldRef;

import icon.Icon2;

import provider.SessionProvider;

/**
 * Declared final, so no subclass can override a getter or add fields that change how the catalog
 * is built. There is no explicit constructor, so Java supplies a public no-argument one that runs
 * the field initializers below in the order they appear. No initializer reads another field, so
 * moving declarations does not change what any getter returns. This class is not abstract, so any
 * new abstract method added to SessionProvider must get a body here or compilation fails.
 */
public final class IconCatalog implements SessionProvider {

    /**
     * Returns the field that was assigned once during construction, so repeated calls give the
     * identical Icon2 rather than a fresh one. A method may name a field declared further down the
     * class because its body only runs after the object exists, and that holds for every getter in
     * this block. This field carries the key settings_document.
     */
    @Override
    public Icon2 getSettingsDocument() {
        return settingsDocument;
    }

    /**
     * Nothing is resolved here. The FieldRef for incidents_pk_miss is fetched only when the
     * Icon2's supplier is invoked, through incidentsPkMissIcon and then
     * FieldSet.INSTANCE.incidentsPkMiss().
     */
    @Override
    public Icon2 getIncidentsPkMiss() {
        return incidentsPkMiss;
    }

    /**
     * The getters follow neither the field order nor the alphabet. Each getter is tied to its
     * field only by the name in its return statement, so renaming an icon means changing the
     * field, its helper, the lambda and this body together. The compiler does not catch a getter
     * that returns the wrong Icon2, because all these fields share one type.
     */
    @Override
    public Icon2 getNotificationEndOfSet() {
        return notificationEndOfSet;
    }

    /**
     * Reads incidentsStopwatch, whose key is incidents_stopwatch. Its supplier goes through
     * incidentsStopwatchIcon, so a change to that helper changes what this icon resolves to
     * without touching the getter.
     */
    @Override
    public Icon2 getIncidentsStopwatch() {
        return incidentsStopwatch;
    }

    /**
     * Backed by its own field, separate from the plain navigation settings entry.
     * actionNavigationSettingsAlt uses the key action_navigation_settings_alt.
     * actionNavigationSettings uses the key action_navigation_settings and is not returned by any
     * getter in this class. Mixing the two up compiles without complaint and only shows when the
     * icon is displayed.
     */
    @Override
    public Icon2 getActionNavigationSettingsAlt() {
        return actionNavigationSettingsAlt;
    }

    /**
     * settingsSubstitution and incidentsSubstitution are distinct fields, with the keys
     * settings_substitution and incidents_substitution and separate FieldSet calls. This getter
     * returns the settings one; getIncidentsSubstitution returns the other.
     */
    @Override
    public Icon2 getSettingsSubstitution() {
        return settingsSubstitution;
    }

    @Override
    public Icon2 getSettingsFeedback() {
        return settingsFeedback;
    }

    /**
     * Returns settingsOrderMatches, key settings_order_matches. It is a different entry from
     * actionListOrder and actionListOrderAlt, which no getter in this class returns.
     */
    @Override
    public Icon2 getSettingsOrderMatches() {
        return settingsOrderMatches;
    }

    /**
     * Key action_navigation_back. The lambda behind this field only calls the static helper
     * actionNavigationBackIcon, so it uses no state of this catalog and needs no reference to this
     * instance.
     */
    @Override
    public Icon2 getActionNavigationBack() {
        return actionNavigationBack;
    }

    /**
     * incidentsShiftUp and incidentsShift (returned by getIncidentsShift) are separate fields. The
     * extra "Up" becomes its own key segment, giving incidents_shift_up as opposed to
     * incidents_shift.
     */
    @Override
    public Icon2 getIncidentsShiftUp() {
        return incidentsShiftUp;
    }

    /**
     * actionStateWarningMono, key action_state_warning_mono, is a different icon from
     * incidentsWarning, key incidents_warning, which getIncidentsWarning returns. Only the field
     * named in the return statement decides which one callers get.
     */
    @Override
    public Icon2 getActionStateWarningMono() {
        return actionStateWarningMono;
    }

    @Override
    public Icon2 getSettingsPageError() {
        return settingsPageError;
    }

    /**
     * The cycling colour entries come in plain and patterned forms. otherCyclingRed uses
     * other_cycling_red and otherCyclingRedDots uses other_cycling_red_dots. This getter returns
     * the dotted one; getOtherCyclingRed returns the plain one.
     */
    @Override
    public Icon2 getOtherCyclingRedDots() {
        return otherCyclingRedDots;
    }

    /**
     * Returns sportCricket, key sport_cricket. The cricket serve icons, incidentsServeCricketBall
     * and incidentsServeCricketBat, are separate fields with their own getters and keys.
     */
    @Override
    public Icon2 getSportCricket() {
        return sportCricket;
    }

    /**
     * Key action_navigation_arrow_up. The similar actionNavigationUp field uses the key
     * action_navigation_up, and no getter in this class returns it, so callers of this method
     * always get the arrow variant.
     */
    @Override
    public Icon2 getActionNavigationArrowUp() {
        return actionNavigationArrowUp;
    }

    @Override
    public Icon2 getOtherCyclingGrey() {
        return otherCyclingGrey;
    }

    /**
     * incidentsInjury uses incidents_injury. The plural incidentsInjuries uses incidents_injuries
     * and has no getter here, so a single letter in the field name separates two lookups on
     * FieldSet.
     */
    @Override
    public Icon2 getIncidentsInjury() {
        return incidentsInjury;
    }

    @Override
    public Icon2 getIncidentsShift() {
        return incidentsShift;
    }

    /**
     * settingsThumbUp, key settings_thumb_up, differs from settingsThumbsRating, key
     * settings_thumbs_rating, only by a plural letter and a suffix. Each has its own helper and
     * its own FieldSet method.
     */
    @Override
    public Icon2 getSettingsThumbUp() {
        return settingsThumbUp;
    }

    @Override
    public Icon2 getSportBoxing() {
        return sportBoxing;
    }

    /**
     * Returns settingsDataError, key settings_data_error. settingsData, key settings_data, is a
     * separate field that no getter returns. settingsPageError and settingsMajorError are further
     * distinct error entries.
     */
    @Override
    public Icon2 getSettingsDataError() {
        return settingsDataError;
    }

    @Override
    public Icon2 getActionStateModeSetting() {
        return actionStateModeSetting;
    }

    /**
     * Returns incidentsWhistle, key incidents_whistle. Like every getter here it returns a value,
     * never a newly built Icon2.
     */
    @Override
    public Icon2 getIncidentsWhistle() {
        return incidentsWhistle;
    }

    /**
     * The dark and plain placeholders are four separate fields: man and woman, each with and
     * without Dark. This one uses placeholder_man_filled_dark. getPlaceholderManFilled returns
     * placeholder_man_filled.
     */
    @Override
    public Icon2 getPlaceholderManFilledDark() {
        return placeholderManFilledDark;
    }

    @Override
    public Icon2 getSportNetball() {
        return sportNetball;
    }

    @Override
    public Icon2 getSportFieldHockey() {
        return sportFieldHockey;
    }

    @Override
    public Icon2 getOtherCyclingPink() {
        return otherCyclingPink;
    }

    /**
     * sportBeachFootball, key sport_beach_football, and sportBeachVolleyball, key
     * sport_beach_volleyball, share the sport_beach_ prefix but are resolved by different FieldSet
     * methods.
     */
    @Override
    public Icon2 getSportBeachFootball() {
        return sportBeachFootball;
    }

    @Override
    public Icon2 getPlaceholderNews() {
        return placeholderNews;
    }

    @Override
    public Icon2 getActionExternalLink() {
        return actionExternalLink;
    }

    /**
     * A number in a field name becomes its own key segment. incidentsPenalty5 maps to
     * incidents_penalty_5, and its helper calls FieldSet.INSTANCE.incidentsPenalty5(). The plain
     * incidentsPenalty field, key incidents_penalty, has no getter in this class.
     */
    @Override
    public Icon2 getIncidentsPenalty5() {
        return incidentsPenalty5;
    }

    @Override
    public Icon2 getOtherPeople() {
        return otherPeople;
    }

    @Override
    public Icon2 getNotificationHalftime() {
        return notificationHalftime;
    }

    /**
     * Three red card entries exist: incidentsRedCard (incidents_red_card), incidentsRedCardSecond
     * (incidents_red_card_second) and notificationRedCardOutlined
     * (notification_red_card_outlined). This getter returns the first.
     */
    @Override
    public Icon2 getIncidentsRedCard() {
        return incidentsRedCard;
    }

    /**
     * sportAmericanFootball is the sport entry. notificationScoreChangeAmFootball shortens the
     * same words to "Am" in both its field name and its key, so a text search for "american"
     * misses that field.
     */
    @Override
    public Icon2 getSportAmericanFootball() {
        return sportAmericanFootball;
    }

    @Override
    public Icon2 getSportAussieRules() {
        return sportAussieRules;
    }

    @Override
    public Icon2 getSportPesapallo() {
        return sportPesapallo;
    }

    /**
     * Returns incidentsGoalOwnGoal, whose key incidents_goal_own_goal comes from splitting the
     * field name at each capital letter.
     */
    @Override
    public Icon2 getIncidentsGoalOwnGoal() {
        return incidentsGoalOwnGoal;
    }

    @Override
    public Icon2 getSportKabaddi() {
        return sportKabaddi;
    }

    /**
     * Returns settingsTickets, key settings_tickets, through the supplier chain
     * settingsTicketsIcon → FieldSet.INSTANCE.settingsTickets().
     */
    @Override
    public Icon2 getSettingsTickets() {
        return settingsTickets;
    }

    @Override
    public Icon2 getNotificationRedCardOutlined() {
        return notificationRedCardOutlined;
    }

    @Override
    public Icon2 getNotificationReport() {
        return notificationReport;
    }

    @Override
    public Icon2 getActionListTableSimple() {
        return actionListTableSimple;
    }

    /**
     * incidentsServeBaseball (incidents_serve_baseball) and incidentsServeBaseballBat
     * (incidents_serve_baseball_bat) are separate fields, each with its own getter. This one
     * returns the variant without the bat.
     */
    @Override
    public Icon2 getIncidentsServeBaseball() {
        return incidentsServeBaseball;
    }

    @Override
    public Icon2 getActionStateUserPlus() {
        return actionStateUserPlus;
    }

    @Override
    public Icon2 getOtherCyclingLightGrey() {
        return otherCyclingLightGrey;
    }

    @Override
    public Icon2 getNotificationTournamentEndGolf() {
        return notificationTournamentEndGolf;
    }

    /**
     * Returns incidentsBehind, key incidents_behind. The field is public and final, so outside
     * code may read it directly as well as through this method, and both routes give the same
     * object.
     */
    @Override
    public Icon2 getIncidentsBehind() {
        return incidentsBehind;
    }

    @Override
    public Icon2 getIncidentsArrow() {
        return incidentsArrow;
    }

    @Override
    public Icon2 getActionStateUserLogged() {
        return actionStateUserLogged;
    }

    /**
     * otherCyclingBlue (other_cycling_blue) and otherCyclingBlueDots (other_cycling_blue_dots)
     * follow the same plain and dotted split as the red pair. This getter returns the plain one.
     */
    @Override
    public Icon2 getOtherCyclingBlue() {
        return otherCyclingBlue;
    }

    @Override
    public Icon2 getSportBaseball() {
        return sportBaseball;
    }

    /**
     * incidentsAssist, key incidents_assist, and incidentsAssistAlt, key incidents_assist_alt, are
     * both exposed through getters. The Alt suffix adds a trailing key segment and selects a
     * different FieldSet method.
     */
    @Override
    public Icon2 getIncidentsAssist() {
        return incidentsAssist;
    }

    /**
     * The incident arrows are three fields: incidentsArrow (incidents_arrow), incidentsArrowNarrow
     * (incidents_arrow_narrow) and incidentsArrowDown (incidents_arrow_down). This getter returns
     * the narrow one.
     */
    @Override
    public Icon2 getIncidentsArrowNarrow() {
        return incidentsArrowNarrow;
    }

    @Override
    public Icon2 getIncidentsGoalAussieBall() {
        return incidentsGoalAussieBall;
    }

    @Override
    public Icon2 getSportRugbyLeague() {
        return sportRugbyLeague;
    }

    /**
     * Returns incidentsGoalGoalkeeper. "Goalkeeper" has no interior capital, so it stays one
     * segment and the key is incidents_goal_goalkeeper.
     */
    @Override
    public Icon2 getIncidentsGoalGoalkeeper() {
        return incidentsGoalGoalkeeper;
    }

    @Override
    public Icon2 getNotificationResult() {
        return notificationResult;
    }

    /**
     * Plain member of the odds trio: settingsOdds (settings_odds), settingsOddsAlt
     * (settings_odds_alt) and settingsOddsHide (settings_odds_hide). Each has its own getter in
     * this class.
     */
    @Override
    public Icon2 getSettingsOdds() {
        return settingsOdds;
    }

    /**
     * Returns settingsImpressum, key settings_impressum. The key is built from the field name in
     * the same way as the others here.
     */
    @Override
    public Icon2 getSettingsImpressum() {
        return settingsImpressum;
    }

    @Override
    public Icon2 getSportWaterPolo() {
        return sportWaterPolo;
    }

    @Override
    public Icon2 getSettingsPhoneSettings() {
        return settingsPhoneSettings;
    }

    /**
     * incidentsAudio (incidents_audio) and incidentsAudioLive (incidents_audio_live) are separate
     * fields. Both are returned by getters, and this one returns the entry without Live.
     */
    @Override
    public Icon2 getIncidentsAudio() {
        return incidentsAudio;
    }

    @Override
    public Icon2 getNotificationQuarter() {
        return notificationQuarter;
    }

    /**
     * The race notifications come in start and end pairs for motorsport, cycling and winter, six
     * fields in all. This getter returns notification_race_end_motorsport. The matching start
     * entry is returned by getNotificationRaceStartMotorsport.
     */
    @Override
    public Icon2 getNotificationRaceEndMotorsport() {
        return notificationRaceEndMotorsport;
    }

    @Override
    public Icon2 getSettingsThumbsRating() {
        return settingsThumbsRating;
    }

    @Override
    public Icon2 getSportBadminton() {
        return sportBadminton;
    }

    @Override
    public Icon2 getNotificationLineups() {
        return notificationLineups;
    }

    /**
     * Returns incidentsGoalHandball, key incidents_goal_handball. The per-sport goal fields each
     * use the incidents_goal_ prefix followed by the sport word.
     */
    @Override
    public Icon2 getIncidentsGoalHandball() {
        return incidentsGoalHandball;
    }

    @Override
    public Icon2 getSettingsUser() {
        return settingsUser;
    }

    @Override
    public Icon2 getSportHorseRacing() {
        return sportHorseRacing;
    }

    @Override
    public Icon2 getOtherCyclingBlueDots() {
        return otherCyclingBlueDots;
    }

    /**
     * Returns the second red card entry, incidents_red_card_second. It resolves through
     * incidentsRedCardSecondIcon, independently of the plain red card.
     */
    @Override
    public Icon2 getIncidentsRedCardSecond() {
        return incidentsRedCardSecond;
    }

    @Override
    public Icon2 getSettingsAdsOff() {
        return settingsAdsOff;
    }

    /**
     * Returns incidentsServePingPong. The two capitals in PingPong give two segments, so the key
     * is incidents_serve_ping_pong.
     */
    @Override
    public Icon2 getIncidentsServePingPong() {
        return incidentsServePingPong;
    }

    @Override
    public Icon2 getIncidentsServeCricketBall() {
        return incidentsServeCricketBall;
    }

    @Override
    public Icon2 getIncidentsTransfers() {
        return incidentsTransfers;
    }

    @Override
    public Icon2 getOtherCharts() {
        return otherCharts;
    }

    /**
     * actionStateUser, actionStateUserLogged and actionStateUserPlus are three action_state_user*
     * fields, each with a getter. settingsUser, key settings_user, is a fourth, separate user
     * icon.
     */
    @Override
    public Icon2 getActionStateUser() {
        return actionStateUser;
    }

    @Override
    public Icon2 getOtherCyclingYellow() {
        return otherCyclingYellow;
    }

    @Override
    public Icon2 getNotificationTournamentStartGolf() {
        return notificationTournamentStartGolf;
    }

    @Override
    public Icon2 getOtherCyclingBlack() {
        return otherCyclingBlack;
    }

    @Override
    public Icon2 getSportBeachVolleyball() {
        return sportBeachVolleyball;
    }

    @Override
    public Icon2 getNotificationRaceStartWinter() {
        return notificationRaceStartWinter;
    }

    /**
     * Alt member of the odds trio. It returns settingsOddsAlt, key settings_odds_alt, not the
     * plain settingsOdds.
     */
    @Override
    public Icon2 getSettingsOddsAlt() {
        return settingsOddsAlt;
    }

    @Override
    public Icon2 getSportMotorsport() {
        return sportMotorsport;
    }

    /**
     * actionStateNotificationActiveAlt (action_state_notification_active_alt) is separate from
     * actionStateNotificationActive and from actionStateNotificationOff. All three have getters in
     * this class.
     */
    @Override
    public Icon2 getActionStateNotificationActiveAlt() {
        return actionStateNotificationActiveAlt;
    }

    @Override
    public Icon2 getPlaceholderTeam() {
        return placeholderTeam;
    }

    /**
     * actionStateFavorite, key action_state_favorite, and actionStateFavoriteActive, key
     * action_state_favorite_active, are the two favorite states. This getter returns the one
     * without Active.
     */
    @Override
    public Icon2 getActionStateFavorite() {
        return actionStateFavorite;
    }

    @Override
    public Icon2 getSportIceHockey() {
        return sportIceHockey;
    }

    /**
     * Returns notificationScoreChangeSnooker, key notification_score_change_snooker. It is
     * separate from sportSnooker even though both relate to the same sport word.
     */
    @Override
    public Icon2 getNotificationScoreChangeSnooker() {
        return notificationScoreChangeSnooker;
    }

    @Override
    public Icon2 getSettingsVoiceNotification() {
        return settingsVoiceNotification;
    }

    @Override
    public Icon2 getNotificationWicketHit() {
        return notificationWicketHit;
    }

    /**
     * A trailing number becomes its own segment: otherCyclingYellow2 maps to
     * other_cycling_yellow_2. It is distinct from otherCyclingYellow, key other_cycling_yellow,
     * which getOtherCyclingYellow returns.
     */
    @Override
    public Icon2 getOtherCyclingYellow2() {
        return otherCyclingYellow2;
    }

    @Override
    public Icon2 getSportHandball() {
        return sportHandball;
    }

    @Override
    public Icon2 getIncidentsWarning() {
        return incidentsWarning;
    }

    @Override
    public Icon2 getIncidentsServeTennis() {
        return incidentsServeTennis;
    }

    @Override
    public Icon2 getActionNavigationArrowRight() {
        return actionNavigationArrowRight;
    }

    @Override
    public Icon2 getSportGolf() {
        return sportGolf;
    }

    /**
     * Returns incidentsServeAmericanFootball, key incidents_serve_american_football. Unlike the
     * score change notification, this field spells the sport out in full.
     */
    @Override
    public Icon2 getIncidentsServeAmericanFootball() {
        return incidentsServeAmericanFootball;
    }

    @Override
    public Icon2 getIncidentsServeVolleyball() {
        return incidentsServeVolleyball;
    }

    @Override
    public Icon2 getIncidentsGoalSoccer() {
        return incidentsGoalSoccer;
    }

    /**
     * Returns incidentsPenaltyEnd10, whose key incidents_penalty_end_10 gives End and the number
     * 10 separate segments. incidentsPenalty10, without End, uses incidents_penalty_10.
     */
    @Override
    public Icon2 getIncidentsPenaltyEnd10() {
        return incidentsPenaltyEnd10;
    }

    @Override
    public Icon2 getSettingsRedeemCode() {
        return settingsRedeemCode;
    }

    @Override
    public Icon2 getIncidentsAssistAlt() {
        return incidentsAssistAlt;
    }

    /**
     * actionVideoPauseAlt (action_video_pause_alt) and actionVideoPause (action_video_pause) both
     * have getters. The play pair, actionVideoPlay and actionVideoPlayAlt, has none in this class.
     */
    @Override
    public Icon2 getActionVideoPauseAlt() {
        return actionVideoPauseAlt;
    }

    @Override
    public Icon2 getNotificationRaceStartCycling() {
        return notificationRaceStartCycling;
    }

    @Override
    public Icon2 getPlaceholderWomanFilledDark() {
        return placeholderWomanFilledDark;
    }

    @Override
    public Icon2 getIncidentsYellowCard() {
        return incidentsYellowCard;
    }

    @Override
    public Icon2 getPlaceholderManFilled() {
        return placeholderManFilled;
    }

    /**
     * "Ordersports" has no interior capital, so the key stays a single segment,
     * settings_ordersports, rather than being split the way settingsOrderMatches becomes
     * settings_order_matches.
     */
    @Override
    public Icon2 getSettingsOrdersports() {
        return settingsOrdersports;
    }

    @Override
    public Icon2 getSportVolleyball() {
        return sportVolleyball;
    }

    @Override
    public Icon2 getIncidentsLineup() {
        return incidentsLineup;
    }

    @Override
    public Icon2 getSportEsports() {
        return sportEsports;
    }

    /**
     * Returns incidentsPkGoal, key incidents_pk_goal. Its counterpart incidentsPkMiss uses
     * incidents_pk_miss. The two differ only in their last segment.
     */
    @Override
    public Icon2 getIncidentsPkGoal() {
        return incidentsPkGoal;
    }

    @Override
    public Icon2 getIncidentsServeDart() {
        return incidentsServeDart;
    }

    @Override
    public Icon2 getNotificationWinner() {
        return notificationWinner;
    }

    /**
     * settingsInfoRounded (settings_info_rounded) and settingsInfo (settings_info) both have
     * getters. Callers choose between them by method name only.
     */
    @Override
    public Icon2 getSettingsInfoRounded() {
        return settingsInfoRounded;
    }

    @Override
    public Icon2 getSportCycling() {
        return sportCycling;
    }

    @Override
    public Icon2 getSportSoccer() {
        return sportSoccer;
    }

    @Override
    public Icon2 getSettingsInfo() {
        return settingsInfo;
    }

    /**
     * Returns the down variant of the incident arrows, key incidents_arrow_down, which is separate
     * from actionNavigationArrowDown, key action_navigation_arrow_down.
     */
    @Override
    public Icon2 getIncidentsArrowDown() {
        return incidentsArrowDown;
    }

    @Override
    public Icon2 getActionVideoPause() {
        return actionVideoPause;
    }

    @Override
    public Icon2 getIncidentsServeCricketBat() {
        return incidentsServeCricketBat;
    }

    /**
     * Returns incidentsPenalty10, key incidents_penalty_10. Among the penalty fields, the plain
     * incidentsPenalty is the only one without a getter here.
     */
    @Override
    public Icon2 getIncidentsPenalty10() {
        return incidentsPenalty10;
    }

    @Override
    public Icon2 getActionStateNotificationOff() {
        return actionStateNotificationOff;
    }

    @Override
    public Icon2 getPlaceholderWomanFilled() {
        return placeholderWomanFilled;
    }

    @Override
    public Icon2 getActionNavigationGames() {
        return actionNavigationGames;
    }

    /**
     * actionShare, key action_share, is separate from actionShareAndroid, key
     * action_share_android. Both have getters, and each resolves through its own helper.
     */
    @Override
    public Icon2 getActionShare() {
        return actionShare;
    }

    @Override
    public Icon2 getSportFutsal() {
        return sportFutsal;
    }

    @Override
    public Icon2 getSportTableTennis() {
        return sportTableTennis;
    }

    @Override
    public Icon2 getOtherRatingStar() {
        return otherRatingStar;
    }

    /**
     * Returns the bat variant, incidents_serve_baseball_bat. Cricket and pesapallo have matching
     * bat fields with their own keys.
     */
    @Override
    public Icon2 getIncidentsServeBaseballBat() {
        return incidentsServeBaseballBat;
    }

    @Override
    public Icon2 getSettingsLanguage() {
        return settingsLanguage;
    }

    @Override
    public Icon2 getOtherCyclingRed() {
        return otherCyclingRed;
    }

    @Override
    public Icon2 getSportBandy() {
        return sportBandy;
    }

    @Override
    public Icon2 getSportDarts() {
        return sportDarts;
    }

    /**
     * Returns incidentsAudioLive, key incidents_audio_live. Live is appended as an extra segment
     * after the plain audio key.
     */
    @Override
    public Icon2 getIncidentsAudioLive() {
        return incidentsAudioLive;
    }

    @Override
    public Icon2 getSettingsEmail() {
        return settingsEmail;
    }

    /**
     * The method name carries an Incidents prefix that the field does not. The value returned is
     * notificationScoreChangeAmFootball, key notification_score_change_am_football, resolved
     * through notificationScoreChangeAmFootballIcon. To trace this icon, search by the field name
     * rather than by the getter.
     */
    @Override
    public Icon2 getIncidentsNotificationScoreChangeAmFootball() {
        return notificationScoreChangeAmFootball;
    }

    @Override
    public Icon2 getSportTennis() {
        return sportTennis;
    }

    /**
     * actionStateDarkMode (action_state_dark_mode) and actionStateLightMode
     * (action_state_light_mode) are separate fields with separate getters. actionStateModeSetting
     * is a third, related entry.
     */
    @Override
    public Icon2 getActionStateDarkMode() {
        return actionStateDarkMode;
    }

    @Override
    public Icon2 getIncidentsCommentator() {
        return incidentsCommentator;
    }

    @Override
    public Icon2 getSettingsShop() {
        return settingsShop;
    }

    @Override
    public Icon2 getIncidentsSubstitution() {
        return incidentsSubstitution;
    }

    @Override
    public Icon2 getSportMma() {
        return sportMma;
    }

    @Override
    public Icon2 getIncidentsRatingAverage() {
        return incidentsRatingAverage;
    }

    /**
     * Returns incidentsGoalHockeyAlt, key incidents_goal_hockey_alt. The plain
     * incidentsGoalHockey, key incidents_goal_hockey, is not returned by any getter in this class.
     */
    @Override
    public Icon2 getIncidentsGoalHockeyAlt() {
        return incidentsGoalHockeyAlt;
    }

    @Override
    public Icon2 getOtherCyclingOrange() {
        return otherCyclingOrange;
    }

    @Override
    public Icon2 getActionStateFavoriteActive() {
        return actionStateFavoriteActive;
    }

    @Override
    public Icon2 getSportSnooker() {
        return sportSnooker;
    }

    @Override
    public Icon2 getNotificationScoreChangeRugby() {
        return notificationScoreChangeRugby;
    }

    /**
     * Returns actionListListView, key action_list_list_view, where "list" appears twice as two
     * segments. actionListViewAlt, key action_list_view_alt, is a separate field with no getter.
     */
    @Override
    public Icon2 getActionListListView() {
        return actionListListView;
    }

    @Override
    public Icon2 getNotificationScoreChangeBaseball() {
        return notificationScoreChangeBaseball;
    }

    @Override
    public Icon2 getActionStateLightMode() {
        return actionStateLightMode;
    }

    @Override
    public Icon2 getIncidentsServePesapalloBat() {
        return incidentsServePesapalloBat;
    }

    @Override
    public Icon2 getSportRugbyUnion() {
        return sportRugbyUnion;
    }

    @Override
    public Icon2 getActionStateNotificationActive() {
        return actionStateNotificationActive;
    }

    @Override
    public Icon2 getNotificationRaceEndCycling() {
        return notificationRaceEndCycling;
    }

    /**
     * Returns actionNavigationClose, key action_navigation_close. Like every getter here, it gives
     * back the field even if its supplier has never been invoked.
     */
    @Override
    public Icon2 getActionNavigationClose() {
        return actionNavigationClose;
    }

    @Override
    public Icon2 getIncidentsGoalFutsal() {
        return incidentsGoalFutsal;
    }

    @Override
    public Icon2 getIncidentsGoalFloorball() {
        return incidentsGoalFloorball;
    }

    @Override
    public Icon2 getOtherCyclingAqua() {
        return otherCyclingAqua;
    }

    /**
     * Returns the Android share variant, action_share_android. Nothing in this class picks a
     * variant by platform; callers choose which getter to call.
     */
    @Override
    public Icon2 getActionShareAndroid() {
        return actionShareAndroid;
    }

    @Override
    public Icon2 getOtherCyclingGreen() {
        return otherCyclingGreen;
    }

    @Override
    public Icon2 getIncidentsCorner() {
        return incidentsCorner;
    }

    @Override
    public Icon2 getSettingsOddsHide() {
        return settingsOddsHide;
    }

    @Override
    public Icon2 getPlaceholderOrganization() {
        return placeholderOrganization;
    }

    @Override
    public Icon2 getNotificationRaceStartMotorsport() {
        return notificationRaceStartMotorsport;
    }

    /**
     * incidentsRating (incidents_rating) and incidentsRatingAverage (incidents_rating_average) are
     * separate fields. otherRatingStar is a third rating-related icon, and all three have getters.
     */
    @Override
    public Icon2 getIncidentsRating() {
        return incidentsRating;
    }

    @Override
    public Icon2 getIncidentsPenalty2() {
        return incidentsPenalty2;
    }

    /**
     * Returns actionNavigationArrowDown, key action_navigation_arrow_down. The navigation arrows
     * up, right and down have getters. actionNavigationArrowLeft has none in this class.
     */
    @Override
    public Icon2 getActionNavigationArrowDown() {
        return actionNavigationArrowDown;
    }

    @Override
    public Icon2 getSettingsSecurity() {
        return settingsSecurity;
    }

    @Override
    public Icon2 getOtherVenue() {
        return otherVenue;
    }

    @Override
    public Icon2 getOtherCyclingRainbow() {
        return otherCyclingRainbow;
    }

    /**
     * Returns incidentsVar, key incidents_var, resolved through incidentsVarIcon.
     */
    @Override
    public Icon2 getIncidentsVar() {
        return incidentsVar;
    }

    @Override
    public Icon2 getSportBasketball() {
        return sportBasketball;
    }

    @Override
    public Icon2 getNotificationRaceEndWinter() {
        return notificationRaceEndWinter;
    }

    @Override
    public Icon2 getSportFloorball() {
        return sportFloorball;
    }

    /**
     * Returns sportWinterSports, key sport_winter_sports. The winter race notifications are
     * separate fields that use the shorter word Winter in their keys.
     */
    @Override
    public Icon2 getSportWinterSports() {
        return sportWinterSports;
    }

    @Override
    public Icon2 getIncidentsServeBadminton() {
        return incidentsServeBadminton;
    }

    /**
     * Returns actionSearch, key action_search, resolved through actionSearchIcon and
     * FieldSet.INSTANCE.actionSearch(). Like every getter above it, it returns the field set
     * during construction and does no work of its own.
     */
    @Override
    public Icon2 getActionSearch() {
        return actionSearch;
    }

    /**
     * Each helper like this returns the FieldRef straight from FieldSet.INSTANCE without keeping
     * it, so every call repeats the lookup. Being static, it can be called without an IconCatalog.
     * Marking a static method final only blocks hiding, and the final class already rules out
     * subclasses. If FieldSet.INSTANCE is null when this runs, the call throws
     * NullPointerException.
     */
    public static final FieldRef settingsAccountDeletionIcon() {
        return FieldSet.INSTANCE.settingsAccountDeletion();
    }

    /**
     * Set during construction with the key settings_account_deletion. When invoked, the lambda
     * calls settingsAccountDeletionIcon and returns its FieldRef unchanged. The key is the field
     * name split at each capital and lower-cased, so settingsAccountDeletion becomes
     * settings_account_deletion. No getter in this class returns this field, so callers read it
     * through the public field.
     */
    public final Icon2 settingsAccountDeletion = new Icon2("settings_account_deletion", () -> settingsAccountDeletionIcon());

    public static final FieldRef actionNavigationAddIcon() {
        return FieldSet.INSTANCE.actionNavigationAdd();
    }

    /**
     * The Icon2 receives the lambda itself, not the helper's result, so building this field does
     * not call actionNavigationAddIcon. That helper runs only when Icon2 invokes the supplier. No
     * getter here returns this field.
     */
    public final Icon2 actionNavigationAdd = new Icon2("action_navigation_add", () -> actionNavigationAddIcon());

    /**
     * Reading FieldSet.INSTANCE makes Java initialise the FieldSet class if that has not happened
     * yet. Unless Icon2 invokes a supplier during construction, that cost, and any failure during
     * it, shows up at the first helper call rather than in the IconCatalog constructor.
     */
    public static final FieldRef incidentsAdditionalTimeIcon() {
        return FieldSet.INSTANCE.incidentsAdditionalTime();
    }

    /**
     * incidentsAdditionalTime, key incidents_additional_time, and notificationAdditional, key
     * notification_additional, share a word but sit under different prefixes and call different
     * FieldSet methods. Neither is returned by a getter in this class.
     */
    public final Icon2 incidentsAdditionalTime = new Icon2("incidents_additional_time", () -> incidentsAdditionalTimeIcon());

    public static final FieldRef notificationAdditionalIcon() {
        return FieldSet.INSTANCE.notificationAdditional();
    }

    public final Icon2 notificationAdditional = new Icon2("notification_additional", () -> notificationAdditionalIcon());

    public static final FieldRef settingsAdsOffIcon() {
        return FieldSet.INSTANCE.settingsAdsOff();
    }

    /**
     * The field behind getSettingsAdsOff. Its key settings_ads_off is passed to Icon2 as is, and
     * its supplier goes through settingsAdsOffIcon.
     */
    public final Icon2 settingsAdsOff = new Icon2("settings_ads_off", () -> settingsAdsOffIcon());

    public static final FieldRef settingsAdvertiseIcon() {
        return FieldSet.INSTANCE.settingsAdvertise();
    }

    public final Icon2 settingsAdvertise = new Icon2("settings_advertise", () -> settingsAdvertiseIcon());

    public static final FieldRef actionVideoAirplayIcon() {
        return FieldSet.INSTANCE.actionVideoAirplay();
    }

    public final Icon2 actionVideoAirplay = new Icon2("action_video_airplay", () -> actionVideoAirplayIcon());

    public static final FieldRef settingsAllPlatformsIcon() {
        return FieldSet.INSTANCE.settingsAllPlatforms();
    }

    public final Icon2 settingsAllPlatforms = new Icon2("settings_all_platforms", () -> settingsAllPlatformsIcon());

    public static final FieldRef notificationScoreChangeAmFootballIcon() {
        return FieldSet.INSTANCE.notificationScoreChangeAmFootball();
    }

    /**
     * This is the field that getIncidentsNotificationScoreChangeAmFootball returns, even though
     * that getter's name does not match this field's name. Its key is
     * notification_score_change_am_football.
     */
    public final Icon2 notificationScoreChangeAmFootball = new Icon2("notification_score_change_am_football", () -> notificationScoreChangeAmFootballIcon());

    public static final FieldRef sportAmericanFootballIcon() {
        return FieldSet.INSTANCE.sportAmericanFootball();
    }

    public final Icon2 sportAmericanFootball = new Icon2("sport_american_football", () -> sportAmericanFootballIcon());

    public static final FieldRef incidentsServeAmericanFootballIcon() {
        return FieldSet.INSTANCE.incidentsServeAmericanFootball();
    }

    /**
     * One of three American football entries, alongside sportAmericanFootball and
     * notificationScoreChangeAmFootball. This one uses the key incidents_serve_american_football
     * and its own FieldSet method.
     */
    public final Icon2 incidentsServeAmericanFootball = new Icon2("incidents_serve_american_football", () -> incidentsServeAmericanFootballIcon());

    public static final FieldRef socialAndroidIcon() {
        return FieldSet.INSTANCE.socialAndroid();
    }

    /**
     * The social entries, such as socialAndroid here (social_android) and socialApple,
     * socialEmail, socialFacebook and socialGoogle, have no getters in this class and are reached
     * only through their public fields or static helpers.
     */
    public final Icon2 socialAndroid = new Icon2("social_android", () -> socialAndroidIcon());

    public static final FieldRef socialAppleIcon() {
        return FieldSet.INSTANCE.socialApple();
    }

    public final Icon2 socialApple = new Icon2("social_apple", () -> socialAppleIcon());

    public static final FieldRef otherCyclingAquaIcon() {
        return FieldSet.INSTANCE.otherCyclingAqua();
    }

    /**
     * Field behind getOtherCyclingAqua, key other_cycling_aqua. It is one of the plain cycling
     * colour entries.
     */
    public final Icon2 otherCyclingAqua = new Icon2("other_cycling_aqua", () -> otherCyclingAquaIcon());

    public static final FieldRef incidentsArrowDownIcon() {
        return FieldSet.INSTANCE.incidentsArrowDown();
    }

    public final Icon2 incidentsArrowDown = new Icon2("incidents_arrow_down", () -> incidentsArrowDownIcon());

    public static final FieldRef incidentsArrowNarrowIcon() {
        return FieldSet.INSTANCE.incidentsArrowNarrow();
    }

    public final Icon2 incidentsArrowNarrow = new Icon2("incidents_arrow_narrow", () -> incidentsArrowNarrowIcon());

    public static final FieldRef incidentsArrowIcon() {
        return FieldSet.INSTANCE.incidentsArrow();
    }

    public final Icon2 incidentsArrow = new Icon2("incidents_arrow", () -> incidentsArrowIcon());

    public static final FieldRef incidentsAssistAltIcon() {
        return FieldSet.INSTANCE.incidentsAssistAlt();
    }

    public final Icon2 incidentsAssistAlt = new Icon2("incidents_assist_alt", () -> incidentsAssistAltIcon());

    public static final FieldRef incidentsAssistIcon() {
        return FieldSet.INSTANCE.incidentsAssist();
    }

    public final Icon2 incidentsAssist = new Icon2("incidents_assist", () -> incidentsAssistIcon());

    public static final FieldRef settingsAttachmentIcon() {
        return FieldSet.INSTANCE.settingsAttachment();
    }

    public final Icon2 settingsAttachment = new Icon2("settings_attachment", () -> settingsAttachmentIcon());

    public static final FieldRef incidentsAudioLiveIcon() {
        return FieldSet.INSTANCE.incidentsAudioLive();
    }

    public final Icon2 incidentsAudioLive = new Icon2("incidents_audio_live", () -> incidentsAudioLiveIcon());

    public static final FieldRef incidentsAudioIcon() {
        return FieldSet.INSTANCE.incidentsAudio();
    }

    public final Icon2 incidentsAudio = new Icon2("incidents_audio", () -> incidentsAudioIcon());

    public static final FieldRef incidentsGoalAussieBallIcon() {
        return FieldSet.INSTANCE.incidentsGoalAussieBall();
    }

    public final Icon2 incidentsGoalAussieBall = new Icon2("incidents_goal_aussie_ball", () -> incidentsGoalAussieBallIcon());

    public static final FieldRef sportAussieRulesIcon() {
        return FieldSet.INSTANCE.sportAussieRules();
    }

    public final Icon2 sportAussieRules = new Icon2("sport_aussie_rules", () -> sportAussieRulesIcon());

    public static final FieldRef actionVideoAvailableIcon() {
        return FieldSet.INSTANCE.actionVideoAvailable();
    }

    public final Icon2 actionVideoAvailable = new Icon2("action_video_available", () -> actionVideoAvailableIcon());

    public static final FieldRef actionVideoBack15SecIcon() {
        return FieldSet.INSTANCE.actionVideoBack15Sec();
    }

    /**
     * The number 15 becomes its own key segment, and Sec follows it as another:
     * actionVideoBack15Sec maps to action_video_back_15_sec. actionVideoForward15Sec follows the
     * same pattern, giving action_video_forward_15_sec.
     */
    public final Icon2 actionVideoBack15Sec = new Icon2("action_video_back_15_sec", () -> actionVideoBack15SecIcon());

    public static final FieldRef actionNavigationBackIcon() {
        return FieldSet.INSTANCE.actionNavigationBack();
    }

    /**
     * Field behind getActionNavigationBack. Because it is final and public, outside code cannot
     * replace this Icon2 after construction, though it can read it without going through the
     * getter.
     */
    public final Icon2 actionNavigationBack = new Icon2("action_navigation_back", () -> actionNavigationBackIcon());

    public static final FieldRef sportBadmintonIcon() {
        return FieldSet.INSTANCE.sportBadminton();
    }

    public final Icon2 sportBadminton = new Icon2("sport_badminton", () -> sportBadmintonIcon());

    public static final FieldRef incidentsServeBadmintonIcon() {
        return FieldSet.INSTANCE.incidentsServeBadminton();
    }

    public final Icon2 incidentsServeBadminton = new Icon2("incidents_serve_badminton", () -> incidentsServeBadmintonIcon());

    public static final FieldRef sportBandyIcon() {
        return FieldSet.INSTANCE.sportBandy();
    }

    public final Icon2 sportBandy = new Icon2("sport_bandy", () -> sportBandyIcon());

    public static final FieldRef incidentsServeBaseballBatIcon() {
        return FieldSet.INSTANCE.incidentsServeBaseballBat();
    }

    public final Icon2 incidentsServeBaseballBat = new Icon2("incidents_serve_baseball_bat", () -> incidentsServeBaseballBatIcon());

    public static final FieldRef notificationScoreChangeBaseballIcon() {
        return FieldSet.INSTANCE.notificationScoreChangeBaseball();
    }

    public final Icon2 notificationScoreChangeBaseball = new Icon2("notification_score_change_baseball", () -> notificationScoreChangeBaseballIcon());

    public static final FieldRef sportBaseballIcon() {
        return FieldSet.INSTANCE.sportBaseball();
    }

    public final Icon2 sportBaseball = new Icon2("sport_baseball", () -> sportBaseballIcon());

    public static final FieldRef incidentsServeBaseballIcon() {
        return FieldSet.INSTANCE.incidentsServeBaseball();
    }

    public final Icon2 incidentsServeBaseball = new Icon2("incidents_serve_baseball", () -> incidentsServeBaseballIcon());

    public static final FieldRef otherJerseyBasketballIcon() {
        return FieldSet.INSTANCE.otherJerseyBasketball();
    }

    /**
     * otherJerseyBasketball, key other_jersey_basketball, is separate from sportBasketball, key
     * sport_basketball. The jersey entries for basketball, football and ice hockey have no getters
     * here.
     */
    public final Icon2 otherJerseyBasketball = new Icon2("other_jersey_basketball", () -> otherJerseyBasketballIcon());

    public static final FieldRef sportBasketballIcon() {
        return FieldSet.INSTANCE.sportBasketball();
    }

    public final Icon2 sportBasketball = new Icon2("sport_basketball", () -> sportBasketballIcon());

    public static final FieldRef sportBeachFootballIcon() {
        return FieldSet.INSTANCE.sportBeachFootball();
    }

    public final Icon2 sportBeachFootball = new Icon2("sport_beach_football", () -> sportBeachFootballIcon());

    public static final FieldRef sportBeachVolleyballIcon() {
        return FieldSet.INSTANCE.sportBeachVolleyball();
    }

    public final Icon2 sportBeachVolleyball = new Icon2("sport_beach_volleyball", () -> sportBeachVolleyballIcon());

    public static final FieldRef incidentsBehindIcon() {
        return FieldSet.INSTANCE.incidentsBehind();
    }

    public final Icon2 incidentsBehind = new Icon2("incidents_behind", () -> incidentsBehindIcon());

    public static final FieldRef otherCyclingBlackIcon() {
        return FieldSet.INSTANCE.otherCyclingBlack();
    }

    public final Icon2 otherCyclingBlack = new Icon2("other_cycling_black", () -> otherCyclingBlackIcon());

    public static final FieldRef otherCyclingBlueDotsIcon() {
        return FieldSet.INSTANCE.otherCyclingBlueDots();
    }

    public final Icon2 otherCyclingBlueDots = new Icon2("other_cycling_blue_dots", () -> otherCyclingBlueDotsIcon());

    public static final FieldRef otherCyclingBlueIcon() {
        return FieldSet.INSTANCE.otherCyclingBlue();
    }

    /**
     * Field behind getOtherCyclingBlue, key other_cycling_blue. The blue dots variant is the next
     * field up, with the key other_cycling_blue_dots.
     */
    public final Icon2 otherCyclingBlue = new Icon2("other_cycling_blue", () -> otherCyclingBlueIcon());

    public static final FieldRef sportBoxingIcon() {
        return FieldSet.INSTANCE.sportBoxing();
    }

    public final Icon2 sportBoxing = new Icon2("sport_boxing", () -> sportBoxingIcon());

    public static final FieldRef actionNavigationBurgerMenuIcon() {
        return FieldSet.INSTANCE.actionNavigationBurgerMenu();
    }

    public final Icon2 actionNavigationBurgerMenu = new Icon2("action_navigation_burger_menu", () -> actionNavigationBurgerMenuIcon());

    public static final FieldRef actionCalendarIcon() {
        return FieldSet.INSTANCE.actionCalendar();
    }

    public final Icon2 actionCalendar = new Icon2("action_calendar", () -> actionCalendarIcon());

    public static final FieldRef actionVideoChaptersIcon() {
        return FieldSet.INSTANCE.actionVideoChapters();
    }

    public final Icon2 actionVideoChapters = new Icon2("action_video_chapters", () -> actionVideoChaptersIcon());

    public static final FieldRef otherChartsIcon() {
        return FieldSet.INSTANCE.otherCharts();
    }

    public final Icon2 otherCharts = new Icon2("other_charts", () -> otherChartsIcon());

    public static final FieldRef actionStateCheckmarkActiveIcon() {
        return FieldSet.INSTANCE.actionStateCheckmarkActive();
    }

    /**
     * Three checkmark states: actionStateCheckmarkActive (action_state_checkmark_active),
     * actionStateCheckmarkMinimal (action_state_checkmark_minimal) and actionStateCheckmark
     * (action_state_checkmark). None is returned by a getter in this class.
     */
    public final Icon2 actionStateCheckmarkActive = new Icon2("action_state_checkmark_active", () -> actionStateCheckmarkActiveIcon());

    public static final FieldRef actionStateCheckmarkMinimalIcon() {
        return FieldSet.INSTANCE.actionStateCheckmarkMinimal();
    }

    public final Icon2 actionStateCheckmarkMinimal = new Icon2("action_state_checkmark_minimal", () -> actionStateCheckmarkMinimalIcon());

    public static final FieldRef actionStateCheckmarkIcon() {
        return FieldSet.INSTANCE.actionStateCheckmark();
    }

    public final Icon2 actionStateCheckmark = new Icon2("action_state_checkmark", () -> actionStateCheckmarkIcon());

    public static final FieldRef actionVideoChromecastIcon() {
        return FieldSet.INSTANCE.actionVideoChromecast();
    }

    public final Icon2 actionVideoChromecast = new Icon2("action_video_chromecast", () -> actionVideoChromecastIcon());

    public static final FieldRef actionNavigationCloseIcon() {
        return FieldSet.INSTANCE.actionNavigationClose();
    }

    public final Icon2 actionNavigationClose = new Icon2("action_navigation_close", () -> actionNavigationCloseIcon());

    public static final FieldRef incidentsCommentatorIcon() {
        return FieldSet.INSTANCE.incidentsCommentator();
    }

    public final Icon2 incidentsCommentator = new Icon2("incidents_commentator", () -> incidentsCommentatorIcon());

    public static final FieldRef actionStateConnectionErrorIcon() {
        return FieldSet.INSTANCE.actionStateConnectionError();
    }

    /**
     * Key action_state_connection_error. It is a separate entry from settingsDataError,
     * settingsPageError and settingsMajorError, and it uses the action_state_ prefix rather than
     * settings_.
     */
    public final Icon2 actionStateConnectionError = new Icon2("action_state_connection_error", () -> actionStateConnectionErrorIcon());

    public static final FieldRef settingsCookiesIcon() {
        return FieldSet.INSTANCE.settingsCookies();
    }

    public final Icon2 settingsCookies = new Icon2("settings_cookies", () -> settingsCookiesIcon());

    public static final FieldRef incidentsCornerIcon() {
        return FieldSet.INSTANCE.incidentsCorner();
    }

    public final Icon2 incidentsCorner = new Icon2("incidents_corner", () -> incidentsCornerIcon());

    public static final FieldRef incidentsServeCricketBallIcon() {
        return FieldSet.INSTANCE.incidentsServeCricketBall();
    }

    public final Icon2 incidentsServeCricketBall = new Icon2("incidents_serve_cricket_ball", () -> incidentsServeCricketBallIcon());

    public static final FieldRef incidentsServeCricketBatIcon() {
        return FieldSet.INSTANCE.incidentsServeCricketBat();
    }

    public final Icon2 incidentsServeCricketBat = new Icon2("incidents_serve_cricket_bat", () -> incidentsServeCricketBatIcon());

    public static final FieldRef sportCricketIcon() {
        return FieldSet.INSTANCE.sportCricket();
    }

    /**
     * Field behind getSportCricket, key sport_cricket. The lambda captures nothing from this
     * instance, so the supplier can be invoked after the catalog itself is no longer referenced.
     */
    public final Icon2 sportCricket = new Icon2("sport_cricket", () -> sportCricketIcon());

    public static final FieldRef notificationRaceStartCyclingIcon() {
        return FieldSet.INSTANCE.notificationRaceStartCycling();
    }

    /**
     * Start entry of the cycling race pair, key notification_race_start_cycling. The end entry
     * uses notification_race_end_cycling and has its own field and getter.
     */
    public final Icon2 notificationRaceStartCycling = new Icon2("notification_race_start_cycling", () -> notificationRaceStartCyclingIcon());

    public static final FieldRef notificationRaceEndCyclingIcon() {
        return FieldSet.INSTANCE.notificationRaceEndCycling();
    }

    public final Icon2 notificationRaceEndCycling = new Icon2("notification_race_end_cycling", () -> notificationRaceEndCyclingIcon());

    public static final FieldRef sportCyclingIcon() {
        return FieldSet.INSTANCE.sportCycling();
    }

    public final Icon2 sportCycling = new Icon2("sport_cycling", () -> sportCyclingIcon());

    public static final FieldRef actionStateDarkModeIcon() {
        return FieldSet.INSTANCE.actionStateDarkMode();
    }

    /**
     * Field behind getActionStateDarkMode, key action_state_dark_mode. The light mode counterpart
     * is a separate field and does not share a supplier with this one.
     */
    public final Icon2 actionStateDarkMode = new Icon2("action_state_dark_mode", () -> actionStateDarkModeIcon());

    public static final FieldRef incidentsServeDartIcon() {
        return FieldSet.INSTANCE.incidentsServeDart();
    }

    public final Icon2 incidentsServeDart = new Icon2("incidents_serve_dart", () -> incidentsServeDartIcon());

    public static final FieldRef sportDartsIcon() {
        return FieldSet.INSTANCE.sportDarts();
    }

    public final Icon2 sportDarts = new Icon2("sport_darts", () -> sportDartsIcon());

    public static final FieldRef settingsDataErrorIcon() {
        return FieldSet.INSTANCE.settingsDataError();
    }

    public final Icon2 settingsDataError = new Icon2("settings_data_error", () -> settingsDataErrorIcon());

    public static final FieldRef settingsDataIcon() {
        return FieldSet.INSTANCE.settingsData();
    }

    /**
     * settingsData, key settings_data, differs from settingsDataError only by the Error segment.
     * This one has no getter; getSettingsDataError returns the other.
     */
    public final Icon2 settingsData = new Icon2("settings_data", () -> settingsDataIcon());

    public static final FieldRef settingsDocumentIcon() {
        return FieldSet.INSTANCE.settingsDocument();
    }

    public final Icon2 settingsDocument = new Icon2("settings_document", () -> settingsDocumentIcon());

    public static final FieldRef actionNavigationArrowDownIcon() {
        return FieldSet.INSTANCE.actionNavigationArrowDown();
    }

    public final Icon2 actionNavigationArrowDown = new Icon2("action_navigation_arrow_down", () -> actionNavigationArrowDownIcon());

    public static final FieldRef formDrawIcon() {
        return FieldSet.INSTANCE.formDraw();
    }

    /**
     * formDraw, key form_draw, and actionDraw, key action_draw, end in the same word but are
     * resolved by different FieldSet methods. No form_ field is returned by a getter in this
     * class.
     */
    public final Icon2 formDraw = new Icon2("form_draw", () -> formDrawIcon());

    public static final FieldRef actionDrawIcon() {
        return FieldSet.INSTANCE.actionDraw();
    }

    public final Icon2 actionDraw = new Icon2("action_draw", () -> actionDrawIcon());

    public static final FieldRef actionNavigationDropdownIcon() {
        return FieldSet.INSTANCE.actionNavigationDropdown();
    }

    public final Icon2 actionNavigationDropdown = new Icon2("action_navigation_dropdown", () -> actionNavigationDropdownIcon());

    public static final FieldRef actionNavigationEditFavoritesIcon() {
        return FieldSet.INSTANCE.actionNavigationEditFavorites();
    }

    public final Icon2 actionNavigationEditFavorites = new Icon2("action_navigation_edit_favorites", () -> actionNavigationEditFavoritesIcon());

    public static final FieldRef actionEditIcon() {
        return FieldSet.INSTANCE.actionEdit();
    }

    public final Icon2 actionEdit = new Icon2("action_edit", () -> actionEditIcon());

    public static final FieldRef settingsEmailIcon() {
        return FieldSet.INSTANCE.settingsEmail();
    }

    /**
     * settingsEmail, key settings_email, is the one returned by getSettingsEmail. socialEmail, key
     * social_email, is a separate field with no getter.
     */
    public final Icon2 settingsEmail = new Icon2("settings_email", () -> settingsEmailIcon());

    public static final FieldRef socialEmailIcon() {
        return FieldSet.INSTANCE.socialEmail();
    }

    public final Icon2 socialEmail = new Icon2("social_email", () -> socialEmailIcon());

    public static final FieldRef notificationEndOfSetIcon() {
        return FieldSet.INSTANCE.notificationEndOfSet();
    }

    public final Icon2 notificationEndOfSet = new Icon2("notification_end_of_set", () -> notificationEndOfSetIcon());

    public static final FieldRef actionVideoErrorIcon() {
        return FieldSet.INSTANCE.actionVideoError();
    }

    public final Icon2 actionVideoError = new Icon2("action_video_error", () -> actionVideoErrorIcon());

    public static final FieldRef sportEsportsIcon() {
        return FieldSet.INSTANCE.sportEsports();
    }

    public final Icon2 sportEsports = new Icon2("sport_esports", () -> sportEsportsIcon());

    public static final FieldRef actionVideoExitFullscreenIcon() {
        return FieldSet.INSTANCE.actionVideoExitFullscreen();
    }

    public final Icon2 actionVideoExitFullscreen = new Icon2("action_video_exit_fullscreen", () -> actionVideoExitFullscreenIcon());

    public static final FieldRef actionExternalLinkIcon() {
        return FieldSet.INSTANCE.actionExternalLink();
    }

    public final Icon2 actionExternalLink = new Icon2("action_external_link", () -> actionExternalLinkIcon());

    public static final FieldRef actionStateEyeOffIcon() {
        return FieldSet.INSTANCE.actionStateEyeOff();
    }

    public final Icon2 actionStateEyeOff = new Icon2("action_state_eye_off", () -> actionStateEyeOffIcon());

    public static final FieldRef actionStateEyeOnIcon() {
        return FieldSet.INSTANCE.actionStateEyeOn();
    }

    public final Icon2 actionStateEyeOn = new Icon2("action_state_eye_on", () -> actionStateEyeOnIcon());

    public static final FieldRef otherSocialFacebookIcon() {
        return FieldSet.INSTANCE.otherSocialFacebook();
    }

    /**
     * otherSocialFacebook, key other_social_facebook, and socialFacebook, key social_facebook, are
     * two separate Facebook entries. They use different prefixes and different FieldSet methods.
     */
    public final Icon2 otherSocialFacebook = new Icon2("other_social_facebook", () -> otherSocialFacebookIcon());

    public static final FieldRef socialFacebookIcon() {
        return FieldSet.INSTANCE.socialFacebook();
    }

    public final Icon2 socialFacebook = new Icon2("social_facebook", () -> socialFacebookIcon());

    public static final FieldRef actionStateFavoriteActiveIcon() {
        return FieldSet.INSTANCE.actionStateFavoriteActive();
    }

    public final Icon2 actionStateFavoriteActive = new Icon2("action_state_favorite_active", () -> actionStateFavoriteActiveIcon());

    public static final FieldRef actionStateFavoriteIcon() {
        return FieldSet.INSTANCE.actionStateFavorite();
    }

    public final Icon2 actionStateFavorite = new Icon2("action_state_favorite", () -> actionStateFavoriteIcon());

    public static final FieldRef settingsFeedbackIcon() {
        return FieldSet.INSTANCE.settingsFeedback();
    }

    public final Icon2 settingsFeedback = new Icon2("settings_feedback", () -> settingsFeedbackIcon());

    public static final FieldRef sportFieldHockeyIcon() {
        return FieldSet.INSTANCE.sportFieldHockey();
    }

    public final Icon2 sportFieldHockey = new Icon2("sport_field_hockey", () -> sportFieldHockeyIcon());

    public static final FieldRef placeholderManFilledDarkIcon() {
        return FieldSet.INSTANCE.placeholderManFilledDark();
    }

    /**
     * One of four placeholder person fields. Dark is a final key segment, so the woman's dark
     * variant maps to placeholder_woman_filled_dark. Each of the four has its own getter.
     */
    public final Icon2 placeholderManFilledDark = new Icon2("placeholder_man_filled_dark", () -> placeholderManFilledDarkIcon());

    public static final FieldRef placeholderWomanFilledDarkIcon() {
        return FieldSet.INSTANCE.placeholderWomanFilledDark();
    }

    public final Icon2 placeholderWomanFilledDark = new Icon2("placeholder_woman_filled_dark", () -> placeholderWomanFilledDarkIcon());

    public static final FieldRef placeholderManFilledIcon() {
        return FieldSet.INSTANCE.placeholderManFilled();
    }

    public final Icon2 placeholderManFilled = new Icon2("placeholder_man_filled", () -> placeholderManFilledIcon());

    public static final FieldRef placeholderWomanFilledIcon() {
        return FieldSet.INSTANCE.placeholderWomanFilled();
    }

    public final Icon2 placeholderWomanFilled = new Icon2("placeholder_woman_filled", () -> placeholderWomanFilledIcon());

    public static final FieldRef sportFloorballIcon() {
        return FieldSet.INSTANCE.sportFloorball();
    }

    public final Icon2 sportFloorball = new Icon2("sport_floorball", () -> sportFloorballIcon());

    public static final FieldRef incidentsGoalFloorballIcon() {
        return FieldSet.INSTANCE.incidentsGoalFloorball();
    }

    public final Icon2 incidentsGoalFloorball = new Icon2("incidents_goal_floorball", () -> incidentsGoalFloorballIcon());

    public static final FieldRef otherJerseyFootballIcon() {
        return FieldSet.INSTANCE.otherJerseyFootball();
    }

    public final Icon2 otherJerseyFootball = new Icon2("other_jersey_football", () -> otherJerseyFootballIcon());

    public static final FieldRef actionVideoForward15SecIcon() {
        return FieldSet.INSTANCE.actionVideoForward15Sec();
    }

    public final Icon2 actionVideoForward15Sec = new Icon2("action_video_forward_15_sec", () -> actionVideoForward15SecIcon());

    public static final FieldRef actionVideoFullscreenIcon() {
        return FieldSet.INSTANCE.actionVideoFullscreen();
    }

    public final Icon2 actionVideoFullscreen = new Icon2("action_video_fullscreen", () -> actionVideoFullscreenIcon());

    public static final FieldRef sportFutsalIcon() {
        return FieldSet.INSTANCE.sportFutsal();
    }

    public final Icon2 sportFutsal = new Icon2("sport_futsal", () -> sportFutsalIcon());

    public static final FieldRef incidentsGoalFutsalIcon() {
        return FieldSet.INSTANCE.incidentsGoalFutsal();
    }

    public final Icon2 incidentsGoalFutsal = new Icon2("incidents_goal_futsal", () -> incidentsGoalFutsalIcon());

    public static final FieldRef actionNavigationGamesIcon() {
        return FieldSet.INSTANCE.actionNavigationGames();
    }

    public final Icon2 actionNavigationGames = new Icon2("action_navigation_games", () -> actionNavigationGamesIcon());

    public static final FieldRef actionStateGiftIcon() {
        return FieldSet.INSTANCE.actionStateGift();
    }

    public final Icon2 actionStateGift = new Icon2("action_state_gift", () -> actionStateGiftIcon());

    public static final FieldRef incidentsGoalGoalkeeperIcon() {
        return FieldSet.INSTANCE.incidentsGoalGoalkeeper();
    }

    /**
     * Field behind getIncidentsGoalGoalkeeper, key incidents_goal_goalkeeper. The supplier chain
     * is the same as for every other icon: lambda, then static helper, then FieldSet.INSTANCE.
     */
    public final Icon2 incidentsGoalGoalkeeper = new Icon2("incidents_goal_goalkeeper", () -> incidentsGoalGoalkeeperIcon());

    public static final FieldRef notificationTournamentStartGolfIcon() {
        return FieldSet.INSTANCE.notificationTournamentStartGolf();
    }

    public final Icon2 notificationTournamentStartGolf = new Icon2("notification_tournament_start_golf", () -> notificationTournamentStartGolfIcon());

    public static final FieldRef notificationTournamentEndGolfIcon() {
        return FieldSet.INSTANCE.notificationTournamentEndGolf();
    }

    /**
     * End entry of the golf tournament pair, key notification_tournament_end_golf. Its start
     * counterpart uses notification_tournament_start_golf. Both have getters.
     */
    public final Icon2 notificationTournamentEndGolf = new Icon2("notification_tournament_end_golf", () -> notificationTournamentEndGolfIcon());

    public static final FieldRef sportGolfIcon() {
        return FieldSet.INSTANCE.sportGolf();
    }

    public final Icon2 sportGolf = new Icon2("sport_golf", () -> sportGolfIcon());

    public static final FieldRef socialGoogleIcon() {
        return FieldSet.INSTANCE.socialGoogle();
    }

    public final Icon2 socialGoogle = new Icon2("social_google", () -> socialGoogleIcon());

    public static final FieldRef otherCyclingGreenIcon() {
        return FieldSet.INSTANCE.otherCyclingGreen();
    }

    public final Icon2 otherCyclingGreen = new Icon2("other_cycling_green", () -> otherCyclingGreenIcon());

    public static final FieldRef otherCyclingGreyIcon() {
        return FieldSet.INSTANCE.otherCyclingGrey();
    }

    public final Icon2 otherCyclingGrey = new Icon2("other_cycling_grey", () -> otherCyclingGreyIcon());

    public static final FieldRef notificationHalftimeIcon() {
        return FieldSet.INSTANCE.notificationHalftime();
    }

    public final Icon2 notificationHalftime = new Icon2("notification_halftime", () -> notificationHalftimeIcon());

    public static final FieldRef sportHandballIcon() {
        return FieldSet.INSTANCE.sportHandball();
    }

    public final Icon2 sportHandball = new Icon2("sport_handball", () -> sportHandballIcon());

    public static final FieldRef incidentsGoalHandballIcon() {
        return FieldSet.INSTANCE.incidentsGoalHandball();
    }

    public final Icon2 incidentsGoalHandball = new Icon2("incidents_goal_handball", () -> incidentsGoalHandballIcon());

    public static final FieldRef actionVideoHdIcon() {
        return FieldSet.INSTANCE.actionVideoHd();
    }

    public final Icon2 actionVideoHd = new Icon2("action_video_hd", () -> actionVideoHdIcon());

    public static final FieldRef incidentsGoalHockeyAltIcon() {
        return FieldSet.INSTANCE.incidentsGoalHockeyAlt();
    }

    /**
     * incidentsGoalHockeyAlt, returned by getIncidentsGoalHockeyAlt, and incidentsGoalHockey,
     * which has no getter, differ only in the trailing alt segment.
     */
    public final Icon2 incidentsGoalHockeyAlt = new Icon2("incidents_goal_hockey_alt", () -> incidentsGoalHockeyAltIcon());

    public static final FieldRef incidentsGoalHockeyIcon() {
        return FieldSet.INSTANCE.incidentsGoalHockey();
    }

    public final Icon2 incidentsGoalHockey = new Icon2("incidents_goal_hockey", () -> incidentsGoalHockeyIcon());

    public static final FieldRef sportHorseRacingIcon() {
        return FieldSet.INSTANCE.sportHorseRacing();
    }

    public final Icon2 sportHorseRacing = new Icon2("sport_horse_racing", () -> sportHorseRacingIcon());

    public static final FieldRef otherJerseyIceHockeyIcon() {
        return FieldSet.INSTANCE.otherJerseyIceHockey();
    }

    public final Icon2 otherJerseyIceHockey = new Icon2("other_jersey_ice_hockey", () -> otherJerseyIceHockeyIcon());

    public static final FieldRef sportIceHockeyIcon() {
        return FieldSet.INSTANCE.sportIceHockey();
    }

    public final Icon2 sportIceHockey = new Icon2("sport_ice_hockey", () -> sportIceHockeyIcon());

    public static final FieldRef settingsImpressumIcon() {
        return FieldSet.INSTANCE.settingsImpressum();
    }

    public final Icon2 settingsImpressum = new Icon2("settings_impressum", () -> settingsImpressumIcon());

    public static final FieldRef settingsInfoRoundedIcon() {
        return FieldSet.INSTANCE.settingsInfoRounded();
    }

    public final Icon2 settingsInfoRounded = new Icon2("settings_info_rounded", () -> settingsInfoRoundedIcon());

    public static final FieldRef settingsInfoIcon() {
        return FieldSet.INSTANCE.settingsInfo();
    }

    public final Icon2 settingsInfo = new Icon2("settings_info", () -> settingsInfoIcon());

    public static final FieldRef incidentsInjuriesIcon() {
        return FieldSet.INSTANCE.incidentsInjuries();
    }

    /**
     * incidentsInjuries, key incidents_injuries, has no getter. The singular incidentsInjury below
     * is the one returned by getIncidentsInjury.
     */
    public final Icon2 incidentsInjuries = new Icon2("incidents_injuries", () -> incidentsInjuriesIcon());

    public static final FieldRef incidentsInjuryIcon() {
        return FieldSet.INSTANCE.incidentsInjury();
    }

    public final Icon2 incidentsInjury = new Icon2("incidents_injury", () -> incidentsInjuryIcon());

    public static final FieldRef otherSocialInstagramIcon() {
        return FieldSet.INSTANCE.otherSocialInstagram();
    }

    public final Icon2 otherSocialInstagram = new Icon2("other_social_instagram", () -> otherSocialInstagramIcon());

    public static final FieldRef settingsInvoiceHistoryIcon() {
        return FieldSet.INSTANCE.settingsInvoiceHistory();
    }

    public final Icon2 settingsInvoiceHistory = new Icon2("settings_invoice_history", () -> settingsInvoiceHistoryIcon());

    public static final FieldRef sportKabaddiIcon() {
        return FieldSet.INSTANCE.sportKabaddi();
    }

    public final Icon2 sportKabaddi = new Icon2("sport_kabaddi", () -> sportKabaddiIcon());

    public static final FieldRef settingsLanguageIcon() {
        return FieldSet.INSTANCE.settingsLanguage();
    }

    public final Icon2 settingsLanguage = new Icon2("settings_language", () -> settingsLanguageIcon());

    public static final FieldRef actionNavigationLeaguesIcon() {
        return FieldSet.INSTANCE.actionNavigationLeagues();
    }

    public final Icon2 actionNavigationLeagues = new Icon2("action_navigation_leagues", () -> actionNavigationLeaguesIcon());

    public static final FieldRef actionNavigationArrowLeftIcon() {
        return FieldSet.INSTANCE.actionNavigationArrowLeft();
    }

    /**
     * actionNavigationArrowLeft, key action_navigation_arrow_left, is the one navigation arrow
     * without a getter in this class. Up, right and down are each returned by one.
     */
    public final Icon2 actionNavigationArrowLeft = new Icon2("action_navigation_arrow_left", () -> actionNavigationArrowLeftIcon());

    public static final FieldRef otherCyclingLightGreyIcon() {
        return FieldSet.INSTANCE.otherCyclingLightGrey();
    }

    public final Icon2 otherCyclingLightGrey = new Icon2("other_cycling_light_grey", () -> otherCyclingLightGreyIcon());

    public static final FieldRef actionStateLightModeIcon() {
        return FieldSet.INSTANCE.actionStateLightMode();
    }

    public final Icon2 actionStateLightMode = new Icon2("action_state_light_mode", () -> actionStateLightModeIcon());

    public static final FieldRef incidentsLineupIcon() {
        return FieldSet.INSTANCE.incidentsLineup();
    }

    public final Icon2 incidentsLineup = new Icon2("incidents_lineup", () -> incidentsLineupIcon());

    public static final FieldRef notificationLineupsIcon() {
        return FieldSet.INSTANCE.notificationLineups();
    }

    public final Icon2 notificationLineups = new Icon2("notification_lineups", () -> notificationLineupsIcon());

    public static final FieldRef actionListViewAltIcon() {
        return FieldSet.INSTANCE.actionListViewAlt();
    }

    /**
     * actionListViewAlt, key action_list_view_alt, is not the Alt form of actionListListView. Its
     * name and key drop one "list", so the two resolve through unrelated FieldSet methods.
     */
    public final Icon2 actionListViewAlt = new Icon2("action_list_view_alt", () -> actionListViewAltIcon());

    public static final FieldRef actionListListViewIcon() {
        return FieldSet.INSTANCE.actionListListView();
    }

    public final Icon2 actionListListView = new Icon2("action_list_list_view", () -> actionListListViewIcon());

    public static final FieldRef actionNavigationLiveIcon() {
        return FieldSet.INSTANCE.actionNavigationLive();
    }

    public final Icon2 actionNavigationLive = new Icon2("action_navigation_live", () -> actionNavigationLiveIcon());

    public static final FieldRef actionVideoLockedIcon() {
        return FieldSet.INSTANCE.actionVideoLocked();
    }

    public final Icon2 actionVideoLocked = new Icon2("action_video_locked", () -> actionVideoLockedIcon());

    public static final FieldRef settingsLogoutIcon() {
        return FieldSet.INSTANCE.settingsLogout();
    }

    public final Icon2 settingsLogout = new Icon2("settings_logout", () -> settingsLogoutIcon());

    public static final FieldRef formLoseDrawIcon() {
        return FieldSet.INSTANCE.formLoseDraw();
    }

    /**
     * The form_ family covers draw, lose, lose draw, win, win draw and next. formLoseDraw maps to
     * form_lose_draw, and formLose maps to form_lose.
     */
    public final Icon2 formLoseDraw = new Icon2("form_lose_draw", () -> formLoseDrawIcon());

    public static final FieldRef formLoseIcon() {
        return FieldSet.INSTANCE.formLose();
    }

    public final Icon2 formLose = new Icon2("form_lose", () -> formLoseIcon());

    public static final FieldRef settingsMajorErrorIcon() {
        return FieldSet.INSTANCE.settingsMajorError();
    }

    public final Icon2 settingsMajorError = new Icon2("settings_major_error", () -> settingsMajorErrorIcon());

    public static final FieldRef otherManIcon() {
        return FieldSet.INSTANCE.otherMan();
    }

    public final Icon2 otherMan = new Icon2("other_man", () -> otherManIcon());

    public static final FieldRef otherMenDoubleIcon() {
        return FieldSet.INSTANCE.otherMenDouble();
    }

    public final Icon2 otherMenDouble = new Icon2("other_men_double", () -> otherMenDoubleIcon());

    public static final FieldRef otherMixedDoubleIcon() {
        return FieldSet.INSTANCE.otherMixedDouble();
    }

    public final Icon2 otherMixedDouble = new Icon2("other_mixed_double", () -> otherMixedDoubleIcon());

    public static final FieldRef sportMmaIcon() {
        return FieldSet.INSTANCE.sportMma();
    }

    public final Icon2 sportMma = new Icon2("sport_mma", () -> sportMmaIcon());

    public static final FieldRef actionStateModeSettingIcon() {
        return FieldSet.INSTANCE.actionStateModeSetting();
    }

    public final Icon2 actionStateModeSetting = new Icon2("action_state_mode_setting", () -> actionStateModeSettingIcon());

    public static final FieldRef actionNavigationMoreAndroidIcon() {
        return FieldSet.INSTANCE.actionNavigationMoreAndroid();
    }

    /**
     * actionNavigationMoreAndroid, key action_navigation_more_android, and actionNavigationMore,
     * key action_navigation_more, mirror the share pair's Android suffix. Neither has a getter in
     * this class.
     */
    public final Icon2 actionNavigationMoreAndroid = new Icon2("action_navigation_more_android", () -> actionNavigationMoreAndroidIcon());

    public static final FieldRef actionNavigationMoreIcon() {
        return FieldSet.INSTANCE.actionNavigationMore();
    }

    public final Icon2 actionNavigationMore = new Icon2("action_navigation_more", () -> actionNavigationMoreIcon());

    public static final FieldRef notificationRaceStartMotorsportIcon() {
        return FieldSet.INSTANCE.notificationRaceStartMotorsport();
    }

    public final Icon2 notificationRaceStartMotorsport = new Icon2("notification_race_start_motorsport", () -> notificationRaceStartMotorsportIcon());

    public static final FieldRef notificationRaceEndMotorsportIcon() {
        return FieldSet.INSTANCE.notificationRaceEndMotorsport();
    }

    public final Icon2 notificationRaceEndMotorsport = new Icon2("notification_race_end_motorsport", () -> notificationRaceEndMotorsportIcon());

    public static final FieldRef sportMotorsportIcon() {
        return FieldSet.INSTANCE.sportMotorsport();
    }

    public final Icon2 sportMotorsport = new Icon2("sport_motorsport", () -> sportMotorsportIcon());

    public static final FieldRef sportNetballIcon() {
        return FieldSet.INSTANCE.sportNetball();
    }

    public final Icon2 sportNetball = new Icon2("sport_netball", () -> sportNetballIcon());

    public static final FieldRef actionNavigationNewsIcon() {
        return FieldSet.INSTANCE.actionNavigationNews();
    }

    public final Icon2 actionNavigationNews = new Icon2("action_navigation_news", () -> actionNavigationNewsIcon());

    public static final FieldRef placeholderNewsIcon() {
        return FieldSet.INSTANCE.placeholderNews();
    }

    public final Icon2 placeholderNews = new Icon2("placeholder_news", () -> placeholderNewsIcon());

    public static final FieldRef incidentsNextStageIcon() {
        return FieldSet.INSTANCE.incidentsNextStage();
    }

    public final Icon2 incidentsNextStage = new Icon2("incidents_next_stage", () -> incidentsNextStageIcon());

    public static final FieldRef formNextIcon() {
        return FieldSet.INSTANCE.formNext();
    }

    /**
     * formNext, key form_next, and actionVideoNext, key action_video_next, are unrelated entries
     * despite the shared word. incidentsNextStage is a third one.
     */
    public final Icon2 formNext = new Icon2("form_next", () -> formNextIcon());

    public static final FieldRef actionVideoNextIcon() {
        return FieldSet.INSTANCE.actionVideoNext();
    }

    public final Icon2 actionVideoNext = new Icon2("action_video_next", () -> actionVideoNextIcon());

    public static final FieldRef actionStateNotificationActiveAltIcon() {
        return FieldSet.INSTANCE.actionStateNotificationActiveAlt();
    }

    public final Icon2 actionStateNotificationActiveAlt = new Icon2("action_state_notification_active_alt", () -> actionStateNotificationActiveAltIcon());

    public static final FieldRef actionStateNotificationActiveIcon() {
        return FieldSet.INSTANCE.actionStateNotificationActive();
    }

    public final Icon2 actionStateNotificationActive = new Icon2("action_state_notification_active", () -> actionStateNotificationActiveIcon());

    public static final FieldRef actionStateNotificationOffIcon() {
        return FieldSet.INSTANCE.actionStateNotificationOff();
    }

    public final Icon2 actionStateNotificationOff = new Icon2("action_state_notification_off", () -> actionStateNotificationOffIcon());

    public static final FieldRef settingsOddsAltIcon() {
        return FieldSet.INSTANCE.settingsOddsAlt();
    }

    public final Icon2 settingsOddsAlt = new Icon2("settings_odds_alt", () -> settingsOddsAltIcon());

    public static final FieldRef settingsOddsHideIcon() {
        return FieldSet.INSTANCE.settingsOddsHide();
    }

    /**
     * settingsOddsHide, key settings_odds_hide, completes the odds trio. Each member resolves
     * through its own static helper, so changing one does not affect the other two.
     */
    public final Icon2 settingsOddsHide = new Icon2("settings_odds_hide", () -> settingsOddsHideIcon());

    public static final FieldRef settingsOddsIcon() {
        return FieldSet.INSTANCE.settingsOdds();
    }

    public final Icon2 settingsOdds = new Icon2("settings_odds", () -> settingsOddsIcon());

    public static final FieldRef otherCyclingOrangeIcon() {
        return FieldSet.INSTANCE.otherCyclingOrange();
    }

    public final Icon2 otherCyclingOrange = new Icon2("other_cycling_orange", () -> otherCyclingOrangeIcon());

    public static final FieldRef actionListOrderAltIcon() {
        return FieldSet.INSTANCE.actionListOrderAlt();
    }

    public final Icon2 actionListOrderAlt = new Icon2("action_list_order_alt", () -> actionListOrderAltIcon());

    public static final FieldRef settingsOrderMatchesIcon() {
        return FieldSet.INSTANCE.settingsOrderMatches();
    }

    public final Icon2 settingsOrderMatches = new Icon2("settings_order_matches", () -> settingsOrderMatchesIcon());

    public static final FieldRef actionListOrderIcon() {
        return FieldSet.INSTANCE.actionListOrder();
    }

    public final Icon2 actionListOrder = new Icon2("action_list_order", () -> actionListOrderIcon());

    public static final FieldRef settingsOrdersportsIcon() {
        return FieldSet.INSTANCE.settingsOrdersports();
    }

    /**
     * Key settings_ordersports is a single segment after settings_, because the field name has no
     * capital inside "Ordersports".
     */
    public final Icon2 settingsOrdersports = new Icon2("settings_ordersports", () -> settingsOrdersportsIcon());

    public static final FieldRef placeholderOrganizationIcon() {
        return FieldSet.INSTANCE.placeholderOrganization();
    }

    public final Icon2 placeholderOrganization = new Icon2("placeholder_organization", () -> placeholderOrganizationIcon());

    public static final FieldRef incidentsGoalOwnGoalIcon() {
        return FieldSet.INSTANCE.incidentsGoalOwnGoal();
    }

    public final Icon2 incidentsGoalOwnGoal = new Icon2("incidents_goal_own_goal", () -> incidentsGoalOwnGoalIcon());

    public static final FieldRef settingsPageErrorIcon() {
        return FieldSet.INSTANCE.settingsPageError();
    }

    public final Icon2 settingsPageError = new Icon2("settings_page_error", () -> settingsPageErrorIcon());

    public static final FieldRef actionVideoPauseAltIcon() {
        return FieldSet.INSTANCE.actionVideoPauseAlt();
    }

    public final Icon2 actionVideoPauseAlt = new Icon2("action_video_pause_alt", () -> actionVideoPauseAltIcon());

    public static final FieldRef actionVideoPauseIcon() {
        return FieldSet.INSTANCE.actionVideoPause();
    }

    public final Icon2 actionVideoPause = new Icon2("action_video_pause", () -> actionVideoPauseIcon());

    public static final FieldRef incidentsPenalty10Icon() {
        return FieldSet.INSTANCE.incidentsPenalty10();
    }

    public final Icon2 incidentsPenalty10 = new Icon2("incidents_penalty_10", () -> incidentsPenalty10Icon());

    public static final FieldRef incidentsPenalty2Icon() {
        return FieldSet.INSTANCE.incidentsPenalty2();
    }

    public final Icon2 incidentsPenalty2 = new Icon2("incidents_penalty_2", () -> incidentsPenalty2Icon());

    public static final FieldRef incidentsPenalty5Icon() {
        return FieldSet.INSTANCE.incidentsPenalty5();
    }

    public final Icon2 incidentsPenalty5 = new Icon2("incidents_penalty_5", () -> incidentsPenalty5Icon());

    public static final FieldRef incidentsPenaltyEnd10Icon() {
        return FieldSet.INSTANCE.incidentsPenaltyEnd10();
    }

    public final Icon2 incidentsPenaltyEnd10 = new Icon2("incidents_penalty_end_10", () -> incidentsPenaltyEnd10Icon());

    public static final FieldRef incidentsPenaltyIcon() {
        return FieldSet.INSTANCE.incidentsPenalty();
    }

    /**
     * The plain penalty entry, key incidents_penalty. The numbered entries 2, 5 and 10, plus
     * End10, are separate fields that each add number segments to this key.
     */
    public final Icon2 incidentsPenalty = new Icon2("incidents_penalty", () -> incidentsPenaltyIcon());

    public static final FieldRef otherPeopleIcon() {
        return FieldSet.INSTANCE.otherPeople();
    }

    public final Icon2 otherPeople = new Icon2("other_people", () -> otherPeopleIcon());

    public static final FieldRef incidentsServePesapalloBatIcon() {
        return FieldSet.INSTANCE.incidentsServePesapalloBat();
    }

    public final Icon2 incidentsServePesapalloBat = new Icon2("incidents_serve_pesapallo_bat", () -> incidentsServePesapalloBatIcon());

    public static final FieldRef sportPesapalloIcon() {
        return FieldSet.INSTANCE.sportPesapallo();
    }

    public final Icon2 sportPesapallo = new Icon2("sport_pesapallo", () -> sportPesapalloIcon());

    public static final FieldRef settingsPhoneSettingsIcon() {
        return FieldSet.INSTANCE.settingsPhoneSettings();
    }

    public final Icon2 settingsPhoneSettings = new Icon2("settings_phone_settings", () -> settingsPhoneSettingsIcon());

    public static final FieldRef actionStatePin2ActiveIcon() {
        return FieldSet.INSTANCE.actionStatePin2Active();
    }

    /**
     * The number 2 becomes its own segment in the middle of the key: actionStatePin2Active maps to
     * action_state_pin_2_active. The four pin fields are 2 Active, 2, Active and plain, and none
     * has a getter here.
     */
    public final Icon2 actionStatePin2Active = new Icon2("action_state_pin_2_active", () -> actionStatePin2ActiveIcon());

    public static final FieldRef actionStatePin2Icon() {
        return FieldSet.INSTANCE.actionStatePin2();
    }

    public final Icon2 actionStatePin2 = new Icon2("action_state_pin_2", () -> actionStatePin2Icon());

    public static final FieldRef actionStatePinActiveIcon() {
        return FieldSet.INSTANCE.actionStatePinActive();
    }

    public final Icon2 actionStatePinActive = new Icon2("action_state_pin_active", () -> actionStatePinActiveIcon());

    public static final FieldRef actionStatePinIcon() {
        return FieldSet.INSTANCE.actionStatePin();
    }

    public final Icon2 actionStatePin = new Icon2("action_state_pin", () -> actionStatePinIcon());

    public static final FieldRef incidentsServePingPongIcon() {
        return FieldSet.INSTANCE.incidentsServePingPong();
    }

    public final Icon2 incidentsServePingPong = new Icon2("incidents_serve_ping_pong", () -> incidentsServePingPongIcon());

    public static final FieldRef otherCyclingPinkIcon() {
        return FieldSet.INSTANCE.otherCyclingPink();
    }

    public final Icon2 otherCyclingPink = new Icon2("other_cycling_pink", () -> otherCyclingPinkIcon());

    public static final FieldRef actionVideoPipIcon() {
        return FieldSet.INSTANCE.actionVideoPip();
    }

    public final Icon2 actionVideoPip = new Icon2("action_video_pip", () -> actionVideoPipIcon());

    public static final FieldRef incidentsPkGoalIcon() {
        return FieldSet.INSTANCE.incidentsPkGoal();
    }

    public final Icon2 incidentsPkGoal = new Icon2("incidents_pk_goal", () -> incidentsPkGoalIcon());

    public static final FieldRef incidentsPkMissIcon() {
        return FieldSet.INSTANCE.incidentsPkMiss();
    }

    public final Icon2 incidentsPkMiss = new Icon2("incidents_pk_miss", () -> incidentsPkMissIcon());

    public static final FieldRef actionVideoPlayAltIcon() {
        return FieldSet.INSTANCE.actionVideoPlayAlt();
    }

    /**
     * actionVideoPlayAlt, key action_video_play_alt, and actionVideoPlay, key action_video_play,
     * have no getters, unlike the pause pair.
     */
    public final Icon2 actionVideoPlayAlt = new Icon2("action_video_play_alt", () -> actionVideoPlayAltIcon());

    public static final FieldRef actionVideoPlayIcon() {
        return FieldSet.INSTANCE.actionVideoPlay();
    }

    public final Icon2 actionVideoPlay = new Icon2("action_video_play", () -> actionVideoPlayIcon());

    public static final FieldRef actionVideoPreviousIcon() {
        return FieldSet.INSTANCE.actionVideoPrevious();
    }

    public final Icon2 actionVideoPrevious = new Icon2("action_video_previous", () -> actionVideoPreviousIcon());

    public static final FieldRef notificationQuarterIcon() {
        return FieldSet.INSTANCE.notificationQuarter();
    }

    public final Icon2 notificationQuarter = new Icon2("notification_quarter", () -> notificationQuarterIcon());

    public static final FieldRef actionListQuickSettingsIcon() {
        return FieldSet.INSTANCE.actionListQuickSettings();
    }

    public final Icon2 actionListQuickSettings = new Icon2("action_list_quick_settings", () -> actionListQuickSettingsIcon());

    public static final FieldRef otherCyclingRainbowIcon() {
        return FieldSet.INSTANCE.otherCyclingRainbow();
    }

    /**
     * Field behind getOtherCyclingRainbow, key other_cycling_rainbow. Its helper forwards to
     * FieldSet.INSTANCE.otherCyclingRainbow().
     */
    public final Icon2 otherCyclingRainbow = new Icon2("other_cycling_rainbow", () -> otherCyclingRainbowIcon());

    public static final FieldRef incidentsRatingAverageIcon() {
        return FieldSet.INSTANCE.incidentsRatingAverage();
    }

    public final Icon2 incidentsRatingAverage = new Icon2("incidents_rating_average", () -> incidentsRatingAverageIcon());

    public static final FieldRef otherRatingStarIcon() {
        return FieldSet.INSTANCE.otherRatingStar();
    }

    public final Icon2 otherRatingStar = new Icon2("other_rating_star", () -> otherRatingStarIcon());

    public static final FieldRef incidentsRatingIcon() {
        return FieldSet.INSTANCE.incidentsRating();
    }

    public final Icon2 incidentsRating = new Icon2("incidents_rating", () -> incidentsRatingIcon());

    public static final FieldRef notificationRedCardOutlinedIcon() {
        return FieldSet.INSTANCE.notificationRedCardOutlined();
    }

    public final Icon2 notificationRedCardOutlined = new Icon2("notification_red_card_outlined", () -> notificationRedCardOutlinedIcon());

    public static final FieldRef incidentsRedCardSecondIcon() {
        return FieldSet.INSTANCE.incidentsRedCardSecond();
    }

    /**
     * Field behind getIncidentsRedCardSecond. The key incidents_red_card_second extends the plain
     * red card key by one segment.
     */
    public final Icon2 incidentsRedCardSecond = new Icon2("incidents_red_card_second", () -> incidentsRedCardSecondIcon());

    public static final FieldRef incidentsRedCardIcon() {
        return FieldSet.INSTANCE.incidentsRedCard();
    }

    public final Icon2 incidentsRedCard = new Icon2("incidents_red_card", () -> incidentsRedCardIcon());

    public static final FieldRef otherCyclingRedDotsIcon() {
        return FieldSet.INSTANCE.otherCyclingRedDots();
    }

    public final Icon2 otherCyclingRedDots = new Icon2("other_cycling_red_dots", () -> otherCyclingRedDotsIcon());

    public static final FieldRef otherCyclingRedIcon() {
        return FieldSet.INSTANCE.otherCyclingRed();
    }

    public final Icon2 otherCyclingRed = new Icon2("other_cycling_red", () -> otherCyclingRedIcon());

    public static final FieldRef settingsRedeemCodeIcon() {
        return FieldSet.INSTANCE.settingsRedeemCode();
    }

    public final Icon2 settingsRedeemCode = new Icon2("settings_redeem_code", () -> settingsRedeemCodeIcon());

    public static final FieldRef actionRepeatIcon() {
        return FieldSet.INSTANCE.actionRepeat();
    }

    public final Icon2 actionRepeat = new Icon2("action_repeat", () -> actionRepeatIcon());

    public static final FieldRef notificationReportIcon() {
        return FieldSet.INSTANCE.notificationReport();
    }

    public final Icon2 notificationReport = new Icon2("notification_report", () -> notificationReportIcon());

    public static final FieldRef notificationResultIcon() {
        return FieldSet.INSTANCE.notificationResult();
    }

    public final Icon2 notificationResult = new Icon2("notification_result", () -> notificationResultIcon());

    public static final FieldRef settingsReviewSmileIcon() {
        return FieldSet.INSTANCE.settingsReviewSmile();
    }

    public final Icon2 settingsReviewSmile = new Icon2("settings_review_smile", () -> settingsReviewSmileIcon());

    public static final FieldRef actionNavigationArrowRightIcon() {
        return FieldSet.INSTANCE.actionNavigationArrowRight();
    }

    /**
     * Field behind getActionNavigationArrowRight, key action_navigation_arrow_right.
     */
    public final Icon2 actionNavigationArrowRight = new Icon2("action_navigation_arrow_right", () -> actionNavigationArrowRightIcon());

    public static final FieldRef sportRugbyLeagueIcon() {
        return FieldSet.INSTANCE.sportRugbyLeague();
    }

    public final Icon2 sportRugbyLeague = new Icon2("sport_rugby_league", () -> sportRugbyLeagueIcon());

    public static final FieldRef sportRugbyUnionIcon() {
        return FieldSet.INSTANCE.sportRugbyUnion();
    }

    public final Icon2 sportRugbyUnion = new Icon2("sport_rugby_union", () -> sportRugbyUnionIcon());

    public static final FieldRef notificationScoreChangeRugbyIcon() {
        return FieldSet.INSTANCE.notificationScoreChangeRugby();
    }

    public final Icon2 notificationScoreChangeRugby = new Icon2("notification_score_change_rugby", () -> notificationScoreChangeRugbyIcon());

    public static final FieldRef actionSearchIcon() {
        return FieldSet.INSTANCE.actionSearch();
    }

    public final Icon2 actionSearch = new Icon2("action_search", () -> actionSearchIcon());

    public static final FieldRef settingsSecurityIcon() {
        return FieldSet.INSTANCE.settingsSecurity();
    }

    public final Icon2 settingsSecurity = new Icon2("settings_security", () -> settingsSecurityIcon());

    public static final FieldRef actionNavigationSettingsAltIcon() {
        return FieldSet.INSTANCE.actionNavigationSettingsAlt();
    }

    public final Icon2 actionNavigationSettingsAlt = new Icon2("action_navigation_settings_alt", () -> actionNavigationSettingsAltIcon());

    public static final FieldRef actionNavigationSettingsIcon() {
        return FieldSet.INSTANCE.actionNavigationSettings();
    }

    /**
     * actionNavigationSettings, key action_navigation_settings, has no getter.
     * getActionNavigationSettingsAlt returns the Alt field instead.
     */
    public final Icon2 actionNavigationSettings = new Icon2("action_navigation_settings", () -> actionNavigationSettingsIcon());

    public static final FieldRef actionShareAndroidIcon() {
        return FieldSet.INSTANCE.actionShareAndroid();
    }

    public final Icon2 actionShareAndroid = new Icon2("action_share_android", () -> actionShareAndroidIcon());

    public static final FieldRef actionShareIcon() {
        return FieldSet.INSTANCE.actionShare();
    }

    public final Icon2 actionShare = new Icon2("action_share", () -> actionShareIcon());

    public static final FieldRef incidentsShiftUpIcon() {
        return FieldSet.INSTANCE.incidentsShiftUp();
    }

    public final Icon2 incidentsShiftUp = new Icon2("incidents_shift_up", () -> incidentsShiftUpIcon());

    public static final FieldRef incidentsShiftIcon() {
        return FieldSet.INSTANCE.incidentsShift();
    }

    public final Icon2 incidentsShift = new Icon2("incidents_shift", () -> incidentsShiftIcon());

    public static final FieldRef settingsShopIcon() {
        return FieldSet.INSTANCE.settingsShop();
    }

    public final Icon2 settingsShop = new Icon2("settings_shop", () -> settingsShopIcon());

    public static final FieldRef notificationScoreChangeSnookerIcon() {
        return FieldSet.INSTANCE.notificationScoreChangeSnooker();
    }

    public final Icon2 notificationScoreChangeSnooker = new Icon2("notification_score_change_snooker", () -> notificationScoreChangeSnookerIcon());

    public static final FieldRef sportSnookerIcon() {
        return FieldSet.INSTANCE.sportSnooker();
    }

    public final Icon2 sportSnooker = new Icon2("sport_snooker", () -> sportSnookerIcon());

    public static final FieldRef sportSoccerIcon() {
        return FieldSet.INSTANCE.sportSoccer();
    }

    public final Icon2 sportSoccer = new Icon2("sport_soccer", () -> sportSoccerIcon());

    public static final FieldRef incidentsGoalSoccerIcon() {
        return FieldSet.INSTANCE.incidentsGoalSoccer();
    }

    public final Icon2 incidentsGoalSoccer = new Icon2("incidents_goal_soccer", () -> incidentsGoalSoccerIcon());

    public static final FieldRef settingsSoundMelodyIcon() {
        return FieldSet.INSTANCE.settingsSoundMelody();
    }

    /**
     * The sound settings are four fields: melody, off, on middle and on. For example,
     * settingsSoundOnMiddle maps to settings_sound_on_middle. None of them is returned by a getter
     * here.
     */
    public final Icon2 settingsSoundMelody = new Icon2("settings_sound_melody", () -> settingsSoundMelodyIcon());

    public static final FieldRef settingsSoundOffIcon() {
        return FieldSet.INSTANCE.settingsSoundOff();
    }

    public final Icon2 settingsSoundOff = new Icon2("settings_sound_off", () -> settingsSoundOffIcon());

    public static final FieldRef settingsSoundOnMiddleIcon() {
        return FieldSet.INSTANCE.settingsSoundOnMiddle();
    }

    public final Icon2 settingsSoundOnMiddle = new Icon2("settings_sound_on_middle", () -> settingsSoundOnMiddleIcon());

    public static final FieldRef settingsSoundOnIcon() {
        return FieldSet.INSTANCE.settingsSoundOn();
    }

    public final Icon2 settingsSoundOn = new Icon2("settings_sound_on", () -> settingsSoundOnIcon());

    public static final FieldRef settingsStatsIcon() {
        return FieldSet.INSTANCE.settingsStats();
    }

    public final Icon2 settingsStats = new Icon2("settings_stats", () -> settingsStatsIcon());

    public static final FieldRef actionVideoStopIcon() {
        return FieldSet.INSTANCE.actionVideoStop();
    }

    public final Icon2 actionVideoStop = new Icon2("action_video_stop", () -> actionVideoStopIcon());

    public static final FieldRef incidentsStopwatchIcon() {
        return FieldSet.INSTANCE.incidentsStopwatch();
    }

    public final Icon2 incidentsStopwatch = new Icon2("incidents_stopwatch", () -> incidentsStopwatchIcon());

    public static final FieldRef settingsSubstitutionIcon() {
        return FieldSet.INSTANCE.settingsSubstitution();
    }

    public final Icon2 settingsSubstitution = new Icon2("settings_substitution", () -> settingsSubstitutionIcon());

    public static final FieldRef incidentsSubstitutionIcon() {
        return FieldSet.INSTANCE.incidentsSubstitution();
    }

    public final Icon2 incidentsSubstitution = new Icon2("incidents_substitution", () -> incidentsSubstitutionIcon());

    public static final FieldRef actionVideoSubtitlesIcon() {
        return FieldSet.INSTANCE.actionVideoSubtitles();
    }

    public final Icon2 actionVideoSubtitles = new Icon2("action_video_subtitles", () -> actionVideoSubtitlesIcon());

    public static final FieldRef actionListTableAdvancedIcon() {
        return FieldSet.INSTANCE.actionListTableAdvanced();
    }

    /**
     * Tables come in three fields: actionListTableAdvanced (action_list_table_advanced),
     * actionListTableSimple (action_list_table_simple) and actionTable (action_table). Only the
     * simple one has a getter.
     */
    public final Icon2 actionListTableAdvanced = new Icon2("action_list_table_advanced", () -> actionListTableAdvancedIcon());

    public static final FieldRef actionListTableSimpleIcon() {
        return FieldSet.INSTANCE.actionListTableSimple();
    }

    public final Icon2 actionListTableSimple = new Icon2("action_list_table_simple", () -> actionListTableSimpleIcon());

    public static final FieldRef sportTableTennisIcon() {
        return FieldSet.INSTANCE.sportTableTennis();
    }

    public final Icon2 sportTableTennis = new Icon2("sport_table_tennis", () -> sportTableTennisIcon());

    public static final FieldRef actionTableIcon() {
        return FieldSet.INSTANCE.actionTable();
    }

    public final Icon2 actionTable = new Icon2("action_table", () -> actionTableIcon());

    public static final FieldRef placeholderTeamIcon() {
        return FieldSet.INSTANCE.placeholderTeam();
    }

    /**
     * Field behind getPlaceholderTeam, key placeholder_team. It is separate from
     * placeholderOrganization, which uses placeholder_organization.
     */
    public final Icon2 placeholderTeam = new Icon2("placeholder_team", () -> placeholderTeamIcon());

    public static final FieldRef sportTennisIcon() {
        return FieldSet.INSTANCE.sportTennis();
    }

    public final Icon2 sportTennis = new Icon2("sport_tennis", () -> sportTennisIcon());

    public static final FieldRef incidentsServeTennisIcon() {
        return FieldSet.INSTANCE.incidentsServeTennis();
    }

    public final Icon2 incidentsServeTennis = new Icon2("incidents_serve_tennis", () -> incidentsServeTennisIcon());

    public static final FieldRef settingsThumbUpIcon() {
        return FieldSet.INSTANCE.settingsThumbUp();
    }

    public final Icon2 settingsThumbUp = new Icon2("settings_thumb_up", () -> settingsThumbUpIcon());

    public static final FieldRef settingsThumbsRatingIcon() {
        return FieldSet.INSTANCE.settingsThumbsRating();
    }

    public final Icon2 settingsThumbsRating = new Icon2("settings_thumbs_rating", () -> settingsThumbsRatingIcon());

    public static final FieldRef settingsTicketsIcon() {
        return FieldSet.INSTANCE.settingsTickets();
    }

    public final Icon2 settingsTickets = new Icon2("settings_tickets", () -> settingsTicketsIcon());

    public static final FieldRef otherSocialTiktokIcon() {
        return FieldSet.INSTANCE.otherSocialTiktok();
    }

    public final Icon2 otherSocialTiktok = new Icon2("other_social_tiktok", () -> otherSocialTiktokIcon());

    public static final FieldRef incidentsTransfersIcon() {
        return FieldSet.INSTANCE.incidentsTransfers();
    }

    public final Icon2 incidentsTransfers = new Icon2("incidents_transfers", () -> incidentsTransfersIcon());

    public static final FieldRef incidentsTvIcon() {
        return FieldSet.INSTANCE.incidentsTv();
    }

    public final Icon2 incidentsTv = new Icon2("incidents_tv", () -> incidentsTvIcon());

    public static final FieldRef actionNavigationUpIcon() {
        return FieldSet.INSTANCE.actionNavigationUp();
    }

    /**
     * actionNavigationUp, key action_navigation_up, is separate from actionNavigationArrowUp, key
     * action_navigation_arrow_up. Only the arrow form has a getter in this class.
     */
    public final Icon2 actionNavigationUp = new Icon2("action_navigation_up", () -> actionNavigationUpIcon());

    public static final FieldRef actionNavigationArrowUpIcon() {
        return FieldSet.INSTANCE.actionNavigationArrowUp();
    }

    public final Icon2 actionNavigationArrowUp = new Icon2("action_navigation_arrow_up", () -> actionNavigationArrowUpIcon());

    public static final FieldRef actionStateUserLoggedIcon() {
        return FieldSet.INSTANCE.actionStateUserLogged();
    }

    public final Icon2 actionStateUserLogged = new Icon2("action_state_user_logged", () -> actionStateUserLoggedIcon());

    public static final FieldRef actionStateUserPlusIcon() {
        return FieldSet.INSTANCE.actionStateUserPlus();
    }

    public final Icon2 actionStateUserPlus = new Icon2("action_state_user_plus", () -> actionStateUserPlusIcon());

    public static final FieldRef settingsUserIcon() {
        return FieldSet.INSTANCE.settingsUser();
    }

    public final Icon2 settingsUser = new Icon2("settings_user", () -> settingsUserIcon());

    public static final FieldRef actionStateUserIcon() {
        return FieldSet.INSTANCE.actionStateUser();
    }

    public final Icon2 actionStateUser = new Icon2("action_state_user", () -> actionStateUserIcon());

    public static final FieldRef incidentsVarIcon() {
        return FieldSet.INSTANCE.incidentsVar();
    }

    public final Icon2 incidentsVar = new Icon2("incidents_var", () -> incidentsVarIcon());

    public static final FieldRef otherVenueIcon() {
        return FieldSet.INSTANCE.otherVenue();
    }

    public final Icon2 otherVenue = new Icon2("other_venue", () -> otherVenueIcon());

    public static final FieldRef otherVenuetinyIcon() {
        return FieldSet.INSTANCE.otherVenuetiny();
    }

    /**
     * Key other_venuetiny. "Venuetiny" has no interior capital, so tiny is not split off.
     * otherVenue, key other_venue, is the separate entry that getOtherVenue returns.
     */
    public final Icon2 otherVenuetiny = new Icon2("other_venuetiny", () -> otherVenuetinyIcon());

    public static final FieldRef settingsVibrationIcon() {
        return FieldSet.INSTANCE.settingsVibration();
    }

    public final Icon2 settingsVibration = new Icon2("settings_vibration", () -> settingsVibrationIcon());

    public static final FieldRef otherSocialVkontakteIcon() {
        return FieldSet.INSTANCE.otherSocialVkontakte();
    }

    /**
     * Key other_social_vkontakte, built the same way as the other other_social_ keys.
     */
    public final Icon2 otherSocialVkontakte = new Icon2("other_social_vkontakte", () -> otherSocialVkontakteIcon());

    public static final FieldRef actionVoiceKeyboardIcon() {
        return FieldSet.INSTANCE.actionVoiceKeyboard();
    }

    public final Icon2 actionVoiceKeyboard = new Icon2("action_voice_keyboard", () -> actionVoiceKeyboardIcon());

    public static final FieldRef settingsVoiceNotificationIcon() {
        return FieldSet.INSTANCE.settingsVoiceNotification();
    }

    public final Icon2 settingsVoiceNotification = new Icon2("settings_voice_notification", () -> settingsVoiceNotificationIcon());

    public static final FieldRef sportVolleyballIcon() {
        return FieldSet.INSTANCE.sportVolleyball();
    }

    public final Icon2 sportVolleyball = new Icon2("sport_volleyball", () -> sportVolleyballIcon());

    public static final FieldRef incidentsServeVolleyballIcon() {
        return FieldSet.INSTANCE.incidentsServeVolleyball();
    }

    public final Icon2 incidentsServeVolleyball = new Icon2("incidents_serve_volleyball", () -> incidentsServeVolleyballIcon());

    public static final FieldRef actionStateWarningMonoIcon() {
        return FieldSet.INSTANCE.actionStateWarningMono();
    }

    public final Icon2 actionStateWarningMono = new Icon2("action_state_warning_mono", () -> actionStateWarningMonoIcon());

    public static final FieldRef incidentsWarningIcon() {
        return FieldSet.INSTANCE.incidentsWarning();
    }

    public final Icon2 incidentsWarning = new Icon2("incidents_warning", () -> incidentsWarningIcon());

    public static final FieldRef sportWaterPoloIcon() {
        return FieldSet.INSTANCE.sportWaterPolo();
    }

    public final Icon2 sportWaterPolo = new Icon2("sport_water_polo", () -> sportWaterPoloIcon());

    public static final FieldRef incidentsWhistleIcon() {
        return FieldSet.INSTANCE.incidentsWhistle();
    }

    public final Icon2 incidentsWhistle = new Icon2("incidents_whistle", () -> incidentsWhistleIcon());

    public static final FieldRef notificationWicketHitIcon() {
        return FieldSet.INSTANCE.notificationWicketHit();
    }

    /**
     * notificationWicketHit, key notification_wicket_hit, has a getter. notificationWicket, key
     * notification_wicket, does not.
     */
    public final Icon2 notificationWicketHit = new Icon2("notification_wicket_hit", () -> notificationWicketHitIcon());

    public static final FieldRef notificationWicketIcon() {
        return FieldSet.INSTANCE.notificationWicket();
    }

    public final Icon2 notificationWicket = new Icon2("notification_wicket", () -> notificationWicketIcon());

    public static final FieldRef formWinDrawIcon() {
        return FieldSet.INSTANCE.formWinDraw();
    }

    /**
     * formWinDraw maps to form_win_draw, and formWin maps to form_win. Like the lose pair, the
     * combined entry adds one trailing segment.
     */
    public final Icon2 formWinDraw = new Icon2("form_win_draw", () -> formWinDrawIcon());

    public static final FieldRef formWinIcon() {
        return FieldSet.INSTANCE.formWin();
    }

    public final Icon2 formWin = new Icon2("form_win", () -> formWinIcon());

    public static final FieldRef notificationWinnerIcon() {
        return FieldSet.INSTANCE.notificationWinner();
    }

    public final Icon2 notificationWinner = new Icon2("notification_winner", () -> notificationWinnerIcon());

    public static final FieldRef sportWinterSportsIcon() {
        return FieldSet.INSTANCE.sportWinterSports();
    }

    public final Icon2 sportWinterSports = new Icon2("sport_winter_sports", () -> sportWinterSportsIcon());

    public static final FieldRef notificationRaceStartWinterIcon() {
        return FieldSet.INSTANCE.notificationRaceStartWinter();
    }

    public final Icon2 notificationRaceStartWinter = new Icon2("notification_race_start_winter", () -> notificationRaceStartWinterIcon());

    public static final FieldRef notificationRaceEndWinterIcon() {
        return FieldSet.INSTANCE.notificationRaceEndWinter();
    }

    public final Icon2 notificationRaceEndWinter = new Icon2("notification_race_end_winter", () -> notificationRaceEndWinterIcon());

    public static final FieldRef otherWomanIcon() {
        return FieldSet.INSTANCE.otherWoman();
    }

    public final Icon2 otherWoman = new Icon2("other_woman", () -> otherWomanIcon());

    public static final FieldRef otherWomenDoubleIcon() {
        return FieldSet.INSTANCE.otherWomenDouble();
    }

    public final Icon2 otherWomenDouble = new Icon2("other_women_double", () -> otherWomenDoubleIcon());

    public static final FieldRef otherSocialXIcon() {
        return FieldSet.INSTANCE.otherSocialX();
    }

    /**
     * A single-capital suffix still becomes its own segment: otherSocialX maps to other_social_x.
     */
    public final Icon2 otherSocialX = new Icon2("other_social_x", () -> otherSocialXIcon());

    public static final FieldRef otherCyclingYellow2Icon() {
        return FieldSet.INSTANCE.otherCyclingYellow2();
    }

    /**
     * Key other_cycling_yellow_2, with the number as a separate segment. This is the field
     * getOtherCyclingYellow2 returns.
     */
    public final Icon2 otherCyclingYellow2 = new Icon2("other_cycling_yellow_2", () -> otherCyclingYellow2Icon());

    public static final FieldRef incidentsYellowCardIcon() {
        return FieldSet.INSTANCE.incidentsYellowCard();
    }

    public final Icon2 incidentsYellowCard = new Icon2("incidents_yellow_card", () -> incidentsYellowCardIcon());

    public static final FieldRef otherCyclingYellowIcon() {
        return FieldSet.INSTANCE.otherCyclingYellow();
    }

    /**
     * The last initializer to run. Once it completes, every Icon2 field is set and the constructor
     * returns. Any getter call made before that point, for example from Icon2 code that receives
     * this catalog, would not apply here, since none of these initializers passes this to Icon2.
     */
    public final Icon2 otherCyclingYellow = new Icon2("other_cycling_yellow", () -> otherCyclingYellowIcon());
}
