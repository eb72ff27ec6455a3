package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * Drawable resource ids here are static and not final, so they can be reassigned at runtime.
 */
public abstract class DrawableIds {
   // My games star, game followed (view.favorites.MyGamesIconViewLegacy).
   public static int myGamesIconActive = eu.ralravik.RalraVik_cz.R.drawable.my_games_icon_active;
   // My games star, game not followed (view.favorites.MyGamesIconViewLegacy).
   public static int myGamesIconInactive = eu.ralravik.RalraVik_cz.R.drawable.my_games_icon_inactive;
   // Background of a settings row (view.settings.notifications.SettingsUserView).
   public static int settingsItemBackground = eu.ralravik.RalraVik_cz.R.drawable.settings_item_background;
   // Background of the settings switch (core.ui.customSwitch.SwitchView).
   public static int switchBackground = eu.ralravik.RalraVik_cz.R.drawable.switch_background;
   // Close icon of the modal sheet title bar (app.navigationbar.NavigationBarModalTitle).
   public static int ic_close = eu.ralravik.RalraVik_cz.R.drawable.ic_close;
   // Row selector of the sticky event lists (presenter.StickyListBuilder).
   public static int listSelector = eu.ralravik.RalraVik_cz.R.drawable.list_selector;
   /**
    * Uppercase names hold larger ids than most lowercase names, and within each case ids rise with
    * the letter.
    */
   public static int drawable_A = 2131231929;

   // Placeholder of live comment images (TypedPlaceholderIconProvider).
   public static int LIVE_COMMENTS = R.drawable.live_comments;

   // Icons of ResourceMapper keys 100 to 106, which name no sport of app.sport.status.Sport: the
   // generic sport icon.
   public static int forKey100 = R.drawable.ic_generic_sport;
   public static int forKey101 = R.drawable.ic_generic_sport;
   public static int forKey102 = R.drawable.ic_generic_sport;
   public static int forKey103 = R.drawable.ic_generic_sport;
   public static int forKey104 = R.drawable.ic_generic_sport;
   public static int forKey105 = R.drawable.ic_generic_sport;
   public static int forKey106 = R.drawable.ic_generic_sport;

   public static int drawable_B = 2131231930;

   public static int drawable_C = 2131231933;

   public static int drawable_D = 2131231943;

   public static int drawable_E = 2131231947;

   public static int drawable_F = 2131231948;

   public static int drawable_G = 2131231949;

   public static int drawable_H = 2131231950;

   public static int drawable_I = 2131231987;

   public static int drawable_J = 2131231988;

   public static int drawable_K = 2131231989;

   public static int drawable_L = 2131231990;

   public static int drawable_M = 2131231991;

   public static int drawable_N = 2131231992;

   public static int drawable_O = 2131231993;

   public static int drawable_P = 2131231994;

   public static int drawable_Q = 2131231995;

   public static int drawable_R = 2131231996;

   public static int drawable_S = 2131231997;

   public static int drawable_T = 2131231998;

   public static int drawable_U = 2131231999;

   public static int drawable_V = 2131232000;

   public static int drawable_W = 2131232002;

   public static int drawable_X = 2131232012;

   public static int drawable_Y = 2131232078;

   public static int drawable_Z = 2131232084;

   /**
    * Only drawable_a and drawable_b have partners ending in 0, and those partners hold the largest
    * ids in this class.
    */
   public static int drawable_a = 2131230976;

   public static int drawable_a0 = 2131232507;

   public static int drawable_b = 2131230977;

   public static int drawable_b0 = 2131232509;

   public static int drawable_c = 2131230978;

   public static int drawable_d = 2131230982;

   public static int drawable_e = 2131230986;

   public static int drawable_f = 2131231103;

   public static int drawable_g = 2131231104;

   public static int drawable_h = 2131231143;

   public static int drawable_i = 2131231424;

   public static int drawable_j = 2131231425;

   public static int drawable_k = 2131231435;

   public static int drawable_l = 2131231523;

   public static int drawable_m = 2131231533;

   public static int drawable_n = 2131231594;

   public static int drawable_o = 2131231596;

   public static int drawable_p = 2131231609;

   public static int drawable_q = 2131231661;

   public static int drawable_r = 2131231817;

   public static int drawable_s = 2131231913;

   public static int drawable_t = 2131231914;

   public static int drawable_u = 2131231916;

   public static int drawable_v = 2131231917;

   public static int drawable_w = 2131231918;

   public static int drawable_x = 2131231919;

   public static int drawable_y = 2131231920;

   public static int drawable_z = 2131231921;

   // Named drawables of the list dialogs.
   public static int listDivider = app.R.drawable.list_divider;
   public static int dialogItemSelectedBackground = app.R.drawable.dialog_item_selected;
   // Highlight mark drawn at the start of a highlighted list label.
   public static int listLabelHighlight = app.R.drawable.list_label_highlight;
   // Match row background, plain and with a highlighted side (app.highlight.MatchRowBinder).
   public static int row = app.R.drawable.row;
   public static int rowHighlighted = app.R.drawable.row_highlighted;
   // Leading icon of the account settings link rows (account.settings.AccountSettingsComponent).
   public static int settingsRowIcon = eu.ralravik.RalraVik_cz.R.drawable.settings_row_icon;
   // Add icon of the contact form's attachment field (contactform.ContactFormMapper).
   public static int attachmentAddIcon = eu.ralravik.RalraVik_cz.R.drawable.contact_form_attachment_add;
   // Background of a standings row that opens the participant page (app.feed6.EventStandingRowBinder).
   public static int clickableBackground = eu.ralravik.RalraVik_cz.R.drawable.clickable_background;
   // Dots of the player tag colours (app.theme4.ThemeColor).
   public static int BLACK = eu.ralravik.RalraVik_cz.R.drawable.theme_color_black;
   public static int BLUE = eu.ralravik.RalraVik_cz.R.drawable.theme_color_blue;
   public static int BLUE_POLKA_DOT = eu.ralravik.RalraVik_cz.R.drawable.theme_color_blue_polka_dot;
   public static int GOLD = eu.ralravik.RalraVik_cz.R.drawable.theme_color_gold;
   public static int GREEN = eu.ralravik.RalraVik_cz.R.drawable.theme_color_green;
   public static int OCHRE = eu.ralravik.RalraVik_cz.R.drawable.theme_color_ochre;
   public static int PINK = eu.ralravik.RalraVik_cz.R.drawable.theme_color_pink;
   public static int RAINBOW = eu.ralravik.RalraVik_cz.R.drawable.theme_color_rainbow;
   public static int RED = eu.ralravik.RalraVik_cz.R.drawable.theme_color_red;
   public static int RED_POLKA_DOT = eu.ralravik.RalraVik_cz.R.drawable.theme_color_red_polka_dot;
   public static int SILVER = eu.ralravik.RalraVik_cz.R.drawable.theme_color_silver;
   public static int TURQUOISE = eu.ralravik.RalraVik_cz.R.drawable.theme_color_turquoise;
   public static int WHITE = eu.ralravik.RalraVik_cz.R.drawable.theme_color_white;
   public static int YELLOW = eu.ralravik.RalraVik_cz.R.drawable.theme_color_yellow;
   // Icon of an active status row (app.feed.rows.StatusBinder): the generic placeholder icon.
   public static int PLACEHOLDER_ICON = eu.ralravik.RalraVik_cz.R.drawable.ic_placeholder;
   // Backgrounds of a highlighted row (ui.HighlightPresenter) and a plain row (app.ui.RowViewFactory, RacingMyTeamsEventBinder).
   public static int highlightBackground = eu.ralravik.RalraVik_cz.R.drawable.highlight_background;
   public static int rowBackground = eu.ralravik.RalraVik_cz.R.drawable.row_background;
   // Icon before an average rating and the dot on a rating badge's corner (app.ui.badges.BadgesRatingComponent).
   public static int ratingAverage = eu.ralravik.RalraVik_cz.R.drawable.rating_average;
   public static int badgeIndicator = eu.ralravik.RalraVik_cz.R.drawable.badge_indicator;
   // ListDataProvider all matches link.
   public static int allMatchesIcon = eu.ralravik.RalraVik_cz.R.drawable.all_matches_icon;
   // ListDataProvider all matches link, alternate style.
   public static int allMatchesAltIcon = eu.ralravik.RalraVik_cz.R.drawable.all_matches_alt_icon;
   // EventListItemBinder live label.
   public static int liveBackground = eu.ralravik.RalraVik_cz.R.drawable.live_background;
   // RacingMyTeamsEventBinder.
   public static int rowBackgroundHighlighted = eu.ralravik.RalraVik_cz.R.drawable.row_background_highlighted;
   // EvneDexRowBinder.
   public static int rowDefault = eu.ralravik.RalraVik_cz.R.drawable.row_default;
   // Background of each event detail tab (app.match.tabs.DetailTabsController).
   public static int tabBackground = eu.ralravik.RalraVik_cz.R.drawable.tab_background;
   // Round backdrop behind each logo when several team logos are stacked (logos.TeamLogoBinder).
   public static int logoBackground = eu.ralravik.RalraVik_cz.R.drawable.logo_background;
   // Close icon of the rate-app row; a vector, since the row draws it with painterResource (app.rate.RateAppItem).
   public static int closeIcon = eu.ralravik.RalraVik_cz.R.drawable.ic_rate_close;
   // Archive arrow after the league page header's season and stage (mvp.league.page.view.LeagueHeaderView).
   public static int archiveIcon = eu.ralravik.RalraVik_cz.R.drawable.ic_arrow_drop_down;
}
