package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * These color resource ids are static but not final, so any code can change them at runtime.
 */
public abstract class ColorIds {
   // Rank text of a live event without points in the racing rows (eu.ralravik.RalraVik_cz.view.event.list.item.TimeOrRankTextBinder).
   public static int liveText = eu.ralravik.RalraVik_cz.R.color.live_text;
   // Column values of the racing rows: plain, greyed when not final or running, and just changed (eu.ralravik.RalraVik_cz.view.event.list.item.ColumnsEventBinder).
   public static int columnText = eu.ralravik.RalraVik_cz.R.color.column_text;
   public static int columnTextInactive = eu.ralravik.RalraVik_cz.R.color.column_text_inactive;
   public static int columnTextHighlighted = eu.ralravik.RalraVik_cz.R.color.column_text_highlighted;
   // Language name beside the flag in the language settings row (app.settings.compose.SettingsRows).
   public static int languageTitle = eu.ralravik.RalraVik_cz.R.color.settings_language_title;
   // Background of the revive banner (core.ui.adverts.revive.ReviveBanner).
   public static int background = eu.ralravik.RalraVik_cz.R.color.side_menu_background;
   // Background of the side menu's header (app.sidemenu.DorneRelAdapterFactory).
   public static int menuHeaderBackground = eu.ralravik.RalraVik_cz.R.color.menu_header_background;
   // Text of the side menu's header (app.sidemenu.DorneRelAdapterFactory).
   public static int menuHeaderText = eu.ralravik.RalraVik_cz.R.color.menu_header_text;
   // Loading indicator of the commentary tab (app.match.commentary.QuanoLinSingletons).
   public static int loading_indicator = R.color.loading_indicator;
   // Category label of an odds cell (odds.widget.OddsContainerComponent).
   public static int oddsCategoryText = eu.ralravik.RalraVik_cz.R.color.odds_category_text;
   /**
    * Each letter name pairs with a name ending in 0, and some lowercase names also have a name
    * ending in 1; the ids within a pair are unrelated numbers.
    */
   public static int color_A = 2131100050;

   // Publisher name of a news item row, with and without the publisher's logo beside it (news.rows.NewsItemBinder).
   public static int publisherWithLogo = R.color.news_publisher_with_logo;
   public static int publisherWithoutLogo = R.color.news_publisher_without_logo;

   // Colour of the round loading indicators of Compose screens (RoundByRoundComposables, PelleZo, standings).
   public static int loadingIndicator = R.color.progress_indicator;

   public static int color_A0 = 2131101039;

   public static int color_B = 2131100053;

   public static int color_B0 = 2131101040;

   public static int color_C = 2131100057;

   public static int color_C0 = 2131101041;

   public static int color_D = 2131100064;

   public static int color_D0 = 2131101042;

   public static int color_E = 2131100067;

   public static int color_E0 = 2131101043;

   public static int color_F = 2131100068;

   public static int color_F0 = 2131101044;

   public static int color_G = 2131100135;

   public static int color_G0 = 2131101045;

   public static int color_H = 2131100137;

   public static int color_H0 = 2131101046;

   public static int color_I = 2131100138;

   public static int color_I0 = 2131101048;

   public static int color_J = 2131100139;

   public static int color_J0 = 2131101049;

   public static int color_K = 2131100140;

   public static int color_K0 = 2131101050;

   public static int color_L = 2131100142;

   public static int color_L0 = 2131101051;

   public static int color_M = 2131100144;

   public static int color_M0 = 2131101054;

   public static int color_N = 2131100157;

   public static int color_N0 = 2131101055;

   /**
    * Ids in this class are not in name order; color_O jumps well above color_N, so never rely on
    * ordering between neighbours.
    */
   public static int color_O = 2131100899;

   public static int color_O0 = 2131101056;

   public static int color_P = 2131100944;

   public static int color_P0 = 2131101057;

   public static int color_Q = 2131100945;

   public static int color_Q0 = 2131101058;

   public static int color_R = 2131100950;

   public static int color_R0 = 2131101059;

   public static int color_S = 2131100951;

   public static int color_S0 = 2131101060;

   public static int color_T = 2131100952;

   public static int color_T0 = 2131101061;

   public static int color_U = 2131100964;

   public static int color_U0 = 2131101062;

   public static int color_V = 2131101002;

   public static int color_V0 = 2131101063;

   public static int color_W = 2131101003;

   public static int color_W0 = 2131101064;

   public static int color_X = 2131101005;

   public static int color_X0 = 2131101065;

   public static int color_Y = 2131101006;

   public static int color_Y0 = 2131101067;

   public static int color_Z = 2131101007;

   public static int color_Z0 = 2131101068;

   /**
    * Lowercase names hold smaller ids than most uppercase names, so alphabetical order does not
    * follow numeric order.
    */
   public static int color_a = 2131099676;

   public static int color_a0 = 2131101008;

   public static int color_a1 = 2131101069;

   public static int color_b = 2131099717;

   public static int color_b0 = 2131101009;

   public static int color_b1 = 2131101070;

   public static int color_c = 2131099766;

   public static int color_c0 = 2131101010;

   public static int color_c1 = 2131101072;

   public static int color_d = 2131099839;

   public static int color_d0 = 2131101011;

   public static int color_d1 = 2131101073;

   public static int color_e = 2131099840;

   public static int color_e0 = 2131101012;

   public static int color_e1 = 2131101074;

   public static int color_f = 2131099862;

   public static int color_f0 = 2131101013;

   public static int color_f1 = 2131101075;

   public static int color_g = 2131099863;

   public static int color_g0 = 2131101014;

   public static int color_g1 = 2131101076;

   public static int color_h = 2131099864;

   public static int color_h0 = 2131101017;

   public static int color_h1 = 2131101077;

   public static int color_i = 2131099950;

   public static int color_i0 = 2131101018;

   public static int color_i1 = 2131101078;

   public static int color_j = 2131099951;

   public static int color_j0 = 2131101019;

   public static int color_j1 = 2131101079;

   public static int color_k = 2131099966;

   public static int color_k0 = 2131101020;

   public static int color_k1 = 2131101082;

   public static int color_l = 2131099967;

   public static int color_l0 = 2131101021;

   public static int color_l1 = 2131101083;

   public static int color_m = 2131099975;

   public static int color_m0 = 2131101022;

   public static int color_m1 = 2131101084;

   public static int color_n = 2131099976;

   public static int color_n0 = 2131101024;

   public static int color_n1 = 2131101085;

   public static int color_o = 2131099979;

   public static int color_o0 = 2131101025;

   public static int color_o1 = 2131101086;

   public static int color_p = 2131099980;

   public static int color_p0 = 2131101026;

   public static int color_p1 = 2131101095;

   public static int color_q = 2131099981;

   public static int color_q0 = 2131101027;

   public static int color_q1 = 2131101096;

   public static int color_r = 2131099983;

   public static int color_r0 = 2131101028;

   public static int color_r1 = 2131101118;

   public static int color_s = 2131099984;

   public static int color_s0 = 2131101029;

   public static int color_s1 = 2131101120;

   public static int color_t = 2131099985;

   public static int color_t0 = 2131101030;

   public static int color_t1 = 2131101122;

   public static int color_u = 2131100013;

   public static int color_u0 = 2131101032;

   public static int color_u1 = 2131101143;

   public static int color_v = 2131100014;

   public static int color_v0 = 2131101033;

   public static int color_v1 = 2131101145;

   public static int color_w = 2131100020;

   public static int color_w0 = 2131101035;

   public static int color_w1 = 2131101146;

   public static int color_x = 2131100039;

   public static int color_x0 = 2131101036;

   public static int color_x1 = 2131101147;

   public static int color_y = 2131100042;

   public static int color_y0 = 2131101037;

   /**
    * color_y1 holds the largest id in this class.
    */
   public static int color_y1 = 2131101170;

   public static int color_z = 2131100047;

   /**
    * No color_z1 exists, unlike the other lowercase letters.
    */
   public static int color_z0 = 2131101038;

   // Named colours of the list dialogs.
   public static int dialogItemBackground = app.R.color.dialog_item_background;
   // Screenshot footer strip (app.screenshot.ScreenshotCreator).
   public static int footerBackground = eu.ralravik.RalraVik_cz.R.color.footer_background;
   public static int footerText = eu.ralravik.RalraVik_cz.R.color.footer_text;
   // Background of the side menu's delimiter rows (app.sidemenu.MenuDelimiterFiller).
   public static int menuDelimiterBackground = app.R.color.menu_delimiter_background;
   // Background of the plain delimiter rows (eu.ralravik.RalraVik_cz.view.delimiter.DelimiterCvmFactory).
   public static int delimiterBackground = app.R.color.delimiter_background;
   // Standings group colours (app.feature.RowViewHelper).
   public static int rowBackground = app.R.color.row_background;
   public static int rowBackgroundType2 = app.R.color.row_background_type2;
   public static int rowDivider = app.R.color.row_divider;
   // Icon and title tint of the side menu's sport rows, selected or not (app.sidemenu.SportRowBinder).
   public static int SELECTED = app.R.color.menu_sport_selected;
   public static int UNSELECTED = app.R.color.menu_sport_unselected;
   // Progress indicator of the loading content (solleZa.ComposableSingletons): the Compose screens'
   // round loading indicator colour.
   public static int progressIndicator = eu.ralravik.RalraVik_cz.R.color.progress_indicator;
   // Link part of the settings terms text (TermsTextBinder).
   public static int LINK_HIGHLIGHT = app.R.color.link_highlight;
   // Team name and score of a highlighted side in a match row (app.highlight.MatchRowBinder).
   public static int highlightText = app.R.color.highlight_text;
   // Titles of the developer options' favourites/push comparison dialogs (app.debug2).
   public static int dialogColor = app.R.color.dialog_title;
   public static int dialogAccent = app.R.color.dialog_accent;
   // Language dialog rows, selected and not, and the selected row's bar (app.launch.LanguageItem).
   public static int selectedItemBackground = eu.ralravik.RalraVik_cz.R.color.language_item_selected_background;
   public static int itemBackground = eu.ralravik.RalraVik_cz.R.color.language_item_background;
   public static int selectedIndicator = eu.ralravik.RalraVik_cz.R.color.language_selected_indicator;
   // Standings rows: a lost place, a won place and the highlighted team's row (app.feed6.EventStandingRowBinder).
   public static int positionDownColor = eu.ralravik.RalraVik_cz.R.color.standings_position_down;
   public static int positionUpColor = eu.ralravik.RalraVik_cz.R.color.standings_position_up;
   public static int highlightedRowBackground = eu.ralravik.RalraVik_cz.R.color.standings_highlighted_row;
   // List dividers of the list setup screens (app.feature.ListSetupActivity).
   public static int listDivider = eu.ralravik.RalraVik_cz.R.color.list_divider;
   // Header row of the search list (app.list.item.HeaderItem).
   public static int headerBackground = eu.ralravik.RalraVik_cz.R.color.search_header_background;
   // Stage label of an event header: a live stage, other stages in live mode, otherwise (app.ui.indications.EventHeaderItem).
   public static int baseColor = eu.ralravik.RalraVik_cz.R.color.event_header_live_stage;
   public static int liveColor = eu.ralravik.RalraVik_cz.R.color.event_header_live_mode;
   public static int defaultColor = eu.ralravik.RalraVik_cz.R.color.event_header_default;
   // Stage status text, finished and cancelled (app.binding.StageStatusBinder).
   public static int finishedStatus = eu.ralravik.RalraVik_cz.R.color.stage_finished;
   public static int cancelledStatus = eu.ralravik.RalraVik_cz.R.color.stage_cancelled;
   // Text of a highlighted row (app.ui.RowViewFactory).
   public static int highlightColor = eu.ralravik.RalraVik_cz.R.color.row_highlight;
   // Score beside a participant name in a draw row, shown alone and after the name (app.ui.EventRowHelper).
   public static int scoreOnly = eu.ralravik.RalraVik_cz.R.color.draw_score_only;
   public static int scoreSuffix = eu.ralravik.RalraVik_cz.R.color.draw_score_suffix;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexEventBinder2).
   public static int cupRowText = eu.ralravik.RalraVik_cz.R.color.cup_row_text;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexEventBinder2).
   public static int textTertiary = eu.ralravik.RalraVik_cz.R.color.text_tertiary;
   // Event list text colour (app.eventlist5.EventListItemBinder).
   public static int defaultText = eu.ralravik.RalraVik_cz.R.color.row_default_text;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemBinder).
   public static int statusText = eu.ralravik.RalraVik_cz.R.color.status_text;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexRowBinder).
   public static int parText = eu.ralravik.RalraVik_cz.R.color.par_text;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexRowBinder).
   public static int playerNameText = eu.ralravik.RalraVik_cz.R.color.player_name_text;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.RacingMyTeamsEventBinder).
   public static int resultHighlighted = eu.ralravik.RalraVik_cz.R.color.result_highlighted;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.PlayerRowBinder).
   public static int textHighlight = eu.ralravik.RalraVik_cz.R.color.text_highlight;
   // Event list text colour (eu.ralravik.RalraVik_cz.view.event.list.item.PlayerRowBinder).
   public static int textRegular = eu.ralravik.RalraVik_cz.R.color.text_regular;
   // Country or team text of a player's stats row, and of a placeholder row (app.stats.rows.MatchStatsBinder).
   public static int primaryText = eu.ralravik.RalraVik_cz.R.color.stats_row_text;
   public static int placeholderText = eu.ralravik.RalraVik_cz.R.color.stats_row_placeholder;
   // A participant's score text when the participant won (app.results.ui.EventScoreParticipantFiller).
   public static int winnerText = eu.ralravik.RalraVik_cz.R.color.winner_text;
   // Lines joining a draw's pair to its next round (eu.ralravik.RalraVik_cz.view.NextDrawLinesView).
   public static int nextDrawLine = eu.ralravik.RalraVik_cz.R.color.next_draw_line;
   // Title and icon tint of a highlighted sport header in the favourites lists (ui.delegates.SectionHeaderDelegate).
   public static int headerHighlighted = eu.ralravik.RalraVik_cz.R.color.header_highlighted;
   // Buttons of the rate-app row: primary (like, send feedback) and secondary (no thanks) (app.rate.RateAppItem).
   public static int rateButtonPrimaryBackground = eu.ralravik.RalraVik_cz.R.color.rate_button_primary_background;
   public static int rateButtonPrimaryContent = eu.ralravik.RalraVik_cz.R.color.rate_button_primary_content;
   public static int rateButtonSecondaryBackground = eu.ralravik.RalraVik_cz.R.color.rate_button_secondary_background;
   public static int rateButtonSecondaryContent = eu.ralravik.RalraVik_cz.R.color.rate_button_secondary_content;
   // Tint of the rate-app row's close icon (app.rate.RateAppItem).
   public static int closeIconTint = eu.ralravik.RalraVik_cz.R.color.rate_close_icon_tint;
   // Track and bars of a match statistics row (app.matchstatistics.MatchStatisticsComponent).
   public static int progressBackground = eu.ralravik.RalraVik_cz.R.color.stats_progress_background;
   public static int progressHigher = eu.ralravik.RalraVik_cz.R.color.stats_progress_higher;
   public static int progressLower = eu.ralravik.RalraVik_cz.R.color.stats_progress_lower;
   // Tint of the league page header's archive arrows (mvp.league.page.view.LeagueHeaderView).
   public static int iconTint = eu.ralravik.RalraVik_cz.R.color.icon_tint;
}
