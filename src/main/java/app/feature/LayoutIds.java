package app.feature;

/**
 * Fixed layout resource ids matching the generated resource table.
 */
public abstract class LayoutIds {
	public static int layoutIdFirst = 2130903040;
	public static int layoutIdSecond = 2130903041;
	// Footer drawn above a shared screenshot (app.screenshot.ScreenshotCreator).
	public static int footerLayout = R.layout.screenshot_footer;
	// Side menu sport row (app.sidemenu.DorneRelAdapter, MenuSportRowHolder).
	public static int menuSportRow = R.layout.menu_sport_row;
	// Side menu section header, a lone text (MenuHeaderViewHolder through SingleTextBinding).
	public static int menuHeader = R.layout.menu_header;
	// The header row of a player's transfers table (app.stats.rows.RowFactory.createHeaderLayout; nothing bound).
	public static int titleLayoutRes = eu.ralravik.RalraVik_cz.R.layout.stats_title;
	// Weekday names from Sunday to Saturday, indexed by Calendar.DAY_OF_WEEK - 1.
	public static int weekdays = R.array.weekdays;
	// Divider row between the picker's options (app.oblato.EventAdapterFactory, view type 1).
	public static int option_divider_layout = R.layout.option_divider;
	// Content of the sport settings screens: notifications and events sort (app.ui.SettingsItemFactory).
	public static int settingsNotifications = eu.ralravik.RalraVik_cz.R.layout.settings_notifications;
	public static int settingsSort = eu.ralravik.RalraVik_cz.R.layout.settings_sort;
	// A participant group row (app.feed.rows.RowFactory, app.ui.binding.EventRowBinding).
	public static int ROW_LAYOUT = eu.ralravik.RalraVik_cz.R.layout.event_row;
	// One match of a draw (app.ui.EventRowHelper).
	public static int drawRow = eu.ralravik.RalraVik_cz.R.layout.draw_row;
	// The stats column labels row of a player's career (app.stats.rows.RowFactory, app.ui.binding.SixTextBinding).
	public static int detailedLayoutRes = eu.ralravik.RalraVik_cz.R.layout.six_text_row;
	// A player's stats row (app.stats.rows.RowFactory, app.ui.binding.ComposeRowBinding).
	public static int matchLayoutRes = eu.ralravik.RalraVik_cz.R.layout.stats_row;
	// The header row of a player's career stats (app.stats.rows.RowFactory, app.ui.binding.ImageTextGuidelineBinding).
	public static int headerLayoutRes = eu.ralravik.RalraVik_cz.R.layout.image_text_guideline_row;
	// One match of a player's match list (app.stats.rows.RowFactory, app.ui.binding.PlayerMatchRowBinding).
	public static int playerLayoutRes = eu.ralravik.RalraVik_cz.R.layout.player_match_row;
	// Rows of a team's news list: news item, event and "more" (news.rows.NewsRowFactory).
	public static int newsItemRow = eu.ralravik.RalraVik_cz.R.layout.news_item_row;
	public static int newsEventRow = eu.ralravik.RalraVik_cz.R.layout.match_detail;
	public static int newsMoreRow = eu.ralravik.RalraVik_cz.R.layout.news_more_row;
	// The event list screen (app.ui.binding.ScreenContentBinding, app.eventlist.fragment.EventListFragment).
	public static int screenContent = eu.ralravik.RalraVik_cz.R.layout.screen_content;
	// The side menu: header image and sport list (view.sidemenu.LeftMenuFragment).
	public static int leftMenuLayout = eu.ralravik.RalraVik_cz.R.layout.left_menu;
	// A participant's tournament list: an event row (app.ui.binding.InfoRowBinding) and the header row
	// (app.ui.binding.DetailHeaderBinding) (app.tournament.ui.ParticipantAdapterFactory).
	public static int eventRow = eu.ralravik.RalraVik_cz.R.layout.info_row;
	public static int headerRow = eu.ralravik.RalraVik_cz.R.layout.detail_header;
	// A participant page's racing row and category name row (app.tournament.ui.ParticipantViewHolderFactories).
	public static int racingRow = eu.ralravik.RalraVik_cz.R.layout.participant_racing_row;
	public static int categoryNameRow = eu.ralravik.RalraVik_cz.R.layout.category_name_row;
	// A league template's stages of a day (mvp.league.stage.view.LanmeRenFragment).
	public static int fragment_league_stages = eu.ralravik.RalraVik_cz.R.layout.fragment_league_stages;
	// A participant or player page: its header, the tab strip and the selected tab's list (app.tabs.TabsFragment).
	public static int fragment_tabs = eu.ralravik.RalraVik_cz.R.layout.fragment_tabs;
	// A ranking (mvp.ranking.view.RankingListFragment).
	public static int fragment_ranking_list = eu.ralravik.RalraVik_cz.R.layout.fragment_ranking_list;
}
