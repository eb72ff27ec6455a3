package app.resources3;

/**
 * Dimension resource ids here are mutable static ints rather than constants.
 */
public abstract class DimenIds {
   // Start padding of a settings row title (app.settings.compose.SettingsRows).
   public static int titleStartPadding = eu.ralravik.RalraVik_cz.R.dimen.settings_row_title_start_padding;
   // Minimum height of a settings row with its divider (app.settings.compose.SettingsRows).
   public static int rowMinHeight = eu.ralravik.RalraVik_cz.R.dimen.settings_row_min_height;
   // Horizontal padding of a settings row (app.settings.compose.SettingsRows).
   public static int rowHorizontalPadding = eu.ralravik.RalraVik_cz.R.dimen.settings_row_horizontal_padding;
   // Vertical spacing inside a settings row (app.settings.compose.SettingsRows).
   public static int rowSpacing = eu.ralravik.RalraVik_cz.R.dimen.settings_row_spacing;
   // Height of the side menu's delimiter (app.sidemenu.DorneRelAdapterFactory).
   public static int menuDelimiterHeight = eu.ralravik.RalraVik_cz.R.dimen.menu_delimiter_height;
   // Height of a tournament detail header row (app.tournament.ui.HeaderBinder).
   public static int headerRowHeight = eu.ralravik.RalraVik_cz.R.dimen.tournament_header_row_height;
   // A match highlight row (app.match.highlights): its side and top/bottom padding, the gap between
   // its thumbnail and texts, the gap between its text lines, and its thumbnail's corner radius.
   public static int horizontalPadding = eu.ralravik.RalraVik_cz.R.dimen.highlight_horizontal_padding;
   public static int verticalPadding = eu.ralravik.RalraVik_cz.R.dimen.highlight_vertical_padding;
   public static int bodyPadding = eu.ralravik.RalraVik_cz.R.dimen.highlight_body_padding;
   public static int spacing = eu.ralravik.RalraVik_cz.R.dimen.highlight_spacing;
   public static int cornerRadius = eu.ralravik.RalraVik_cz.R.dimen.highlight_corner_radius;
   /**
    * Uppercase names hold larger ids than lowercase names here, and ids rise with the letter
    * within each group.
    */
   public static int dimen_A = 2131166561;

   public static int dimen_B = 2131166562;

   public static int dimen_C = 2131166563;

   public static int dimen_D = 2131166564;

   public static int dimen_E = 2131166570;

   public static int dimen_F = 2131166628;

   public static int dimen_a = 2131165266;

   public static int dimen_b = 2131165268;

   public static int dimen_c = 2131165269;

   public static int dimen_d = 2131165271;

   public static int dimen_e = 2131165274;

   public static int dimen_f = 2131165395;

   public static int dimen_g = 2131165404;

   public static int dimen_h = 2131165475;

   public static int dimen_i = 2131165476;

   public static int dimen_j = 2131165480;

   public static int dimen_k = 2131165484;

   public static int dimen_l = 2131165564;

   public static int dimen_m = 2131165683;

   public static int dimen_n = 2131165699;

   public static int dimen_o = 2131165700;

   /**
    * Consecutive ids such as dimen_p to dimen_r differ by exactly 1, but elsewhere there are gaps,
    * so arithmetic between fields is unsafe.
    */
   public static int dimen_p = 2131166142;

   public static int dimen_q = 2131166143;

   public static int dimen_r = 2131166144;

   public static int dimen_s = 2131166524;

   public static int dimen_t = 2131166528;

   public static int dimen_u = 2131166532;

   public static int dimen_v = 2131166536;

   public static int dimen_w = 2131166553;

   public static int dimen_x = 2131166558;

   public static int dimen_y = 2131166559;

   public static int dimen_z = 2131166560;

   // Named dimensions of the list dialogs.
   public static int itemHeight = app.R.dimen.item_height;
   public static int listItemHeight = app.R.dimen.item_height;

   // Named dimensions of the news screens.
   public static int badgePaddingHorizontal = app.R.dimen.badge_padding_horizontal;
   public static int contentPadding = app.R.dimen.content_padding;
   public static int highlightLineSpacing = app.R.dimen.highlight_line_spacing;
   public static int spacingHorizontal = app.R.dimen.spacing_horizontal;
   public static int spacingVertical = app.R.dimen.spacing_vertical;
   public static int contentTextHorizontalPadding = app.R.dimen.content_text_horizontal_padding;
   public static int contentTextBottomPadding = app.R.dimen.content_text_bottom_padding;
   // Paddings, image corner and metadata gap of the medium news article row
   // (eu.ralravik.core.ui.components.news.article.NewsArticleMediumComponent).
   public static int contentHorizontalPadding = app.R.dimen.content_horizontal_padding;
   public static int contentVerticalPadding = app.R.dimen.content_vertical_padding;
   public static int imageCornerRadius = app.R.dimen.image_corner_radius;
   public static int metadataTopPadding = app.R.dimen.metadata_top_padding;
   // Paddings of the article headline block (app.news.ui.NewsHeadlineComponent).
   public static int newsHorizontalPadding = app.R.dimen.news_horizontal_padding;
   public static int newsBottomPadding = app.R.dimen.news_bottom_padding;
   public static int newsTitleBottomPadding = app.R.dimen.news_title_bottom_padding;
   // Height of the screenshot footer strip (app.screenshot.ScreenshotCreator).
   public static int footerHeight = eu.ralravik.RalraVik_cz.R.dimen.footer_height;
   // Margin before the first left-side action bar item (actionbar.ActionBarLayout).
   public static int actionBarStartMargin = eu.ralravik.RalraVik_cz.R.dimen.action_bar_start_margin;
   // Standings group heights (app.feature.RowViewHelper): view type 1 and the others.
   public static int rowHeightType1 = eu.ralravik.RalraVik_cz.R.dimen.row_height_type1;
   public static int rowHeight = eu.ralravik.RalraVik_cz.R.dimen.row_height;
   // Ad slot sizes (app.ads4.AdZoneLayouts): medium rectangle and large banner widths, banner size.
   public static int adMediumRectangleWidth = eu.ralravik.RalraVik_cz.R.dimen.ad_medium_rectangle_width;
   public static int adLargeBannerWidth = eu.ralravik.RalraVik_cz.R.dimen.ad_large_banner_width;
   public static int adBannerWidth = eu.ralravik.RalraVik_cz.R.dimen.ad_banner_width;
   public static int adBannerHeight = eu.ralravik.RalraVik_cz.R.dimen.ad_banner_height;
   // Spacing above the account settings header and beside its registration row, and the spinner's
   // top padding while the terms load (account.settings).
   public static int defaultSpacing = eu.ralravik.RalraVik_cz.R.dimen.default_spacing;
   public static int loadingTopPadding = eu.ralravik.RalraVik_cz.R.dimen.loading_top_padding;
   // The selected language row's bar and the flag's start padding (app.launch.LanguageItem).
   public static int selectedIndicatorCornerRadius = eu.ralravik.RalraVik_cz.R.dimen.language_indicator_corner_radius;
   public static int selectedIndicatorHeight = eu.ralravik.RalraVik_cz.R.dimen.language_indicator_height;
   public static int selectedIndicatorWidth = eu.ralravik.RalraVik_cz.R.dimen.language_indicator_width;
   public static int flagStartPadding = eu.ralravik.RalraVik_cz.R.dimen.language_flag_start_padding;
   // Text size of a standings row's position change (app.feed6.EventStandingRowBinder).
   public static int positionChangeFontSize = eu.ralravik.RalraVik_cz.R.dimen.standings_position_change_text;
   // Tab menu tabs (eu.ralravik.RalraVik_cz.view.tabMenu.DefaultTabMenuHelper).
   public static int tab_width_full_sel = eu.ralravik.RalraVik_cz.R.dimen.tab_width_full_sel;
   public static int tab_width_full = eu.ralravik.RalraVik_cz.R.dimen.tab_width_full;
   public static int tab_width_spacing = eu.ralravik.RalraVik_cz.R.dimen.tab_width_spacing;
   // Search screen header, suggestions row and suggestions header (eu.ralravik.RalraVik_cz.SearchActivity).
   public static int tabmenu_search_header_height = eu.ralravik.RalraVik_cz.R.dimen.tabmenu_search_header_height;
   public static int tabmenu_suggestions_height = eu.ralravik.RalraVik_cz.R.dimen.tabmenu_suggestions_height;
   public static int tabmenu_search_suggestion_header_height = eu.ralravik.RalraVik_cz.R.dimen.tabmenu_search_suggestion_header_height;
   // List dividers of the list setup screens (app.feature.ListSetupActivity).
   public static int listDividerHeight = eu.ralravik.RalraVik_cz.R.dimen.list_divider_height;
   // Paddings of the news list header; the bottom one is smaller (app.headers.HeadersListNewsComponents).
   public static int headerPadding = eu.ralravik.RalraVik_cz.R.dimen.news_header_padding;
   public static int headerBottomPadding = eu.ralravik.RalraVik_cz.R.dimen.news_header_bottom_padding;
   // Top padding of the event list in the homepage variant layout, above the promo (app.eventlist.fragment.EventListFragment).
   public static int homepageTopPadding = eu.ralravik.RalraVik_cz.R.dimen.homepage_top_padding;
   // Stroke width of the lines joining a draw's pair to its next round (eu.ralravik.RalraVik_cz.view.NextDrawLinesView).
   public static int nextDrawLineStroke = eu.ralravik.RalraVik_cz.R.dimen.next_draw_line_stroke;
   // Rate-app row: button corners and padding, the gap between its two buttons and under its title, the close icon's padding (app.rate.RateAppItem).
   public static int rateButtonCornerRadius = eu.ralravik.RalraVik_cz.R.dimen.rate_button_corner_radius;
   public static int rateButtonContentPadding = eu.ralravik.RalraVik_cz.R.dimen.rate_button_content_padding;
   public static int rateButtonsSpacing = eu.ralravik.RalraVik_cz.R.dimen.rate_buttons_spacing;
   public static int rateTitleSpacing = eu.ralravik.RalraVik_cz.R.dimen.rate_title_spacing;
   public static int closeIconPadding = eu.ralravik.RalraVik_cz.R.dimen.rate_close_icon_padding;
   // Paddings, spacing and bar corner of a match statistics row (app.matchstatistics.MatchStatisticsComponent).
   public static int componentVerticalPadding = eu.ralravik.RalraVik_cz.R.dimen.stats_vertical_padding;
   public static int componentHorizontalPadding = eu.ralravik.RalraVik_cz.R.dimen.stats_horizontal_padding;
   public static int valueBottomPadding = eu.ralravik.RalraVik_cz.R.dimen.stats_value_bottom_padding;
   public static int smallSpacing = eu.ralravik.RalraVik_cz.R.dimen.stats_small_spacing;
   public static int progressCornerRadius = eu.ralravik.RalraVik_cz.R.dimen.stats_progress_corner_radius;
   // Space added below a participant or player page's tab strip (app.tabs.TabsFragment.measureTabsHeight).
   public static int tabs_header_spacing = eu.ralravik.RalraVik_cz.R.dimen.tabs_header_spacing;
}
