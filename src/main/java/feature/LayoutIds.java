package feature;

/**
 * Layout resource ids of the view bindings' inflate methods (app.ui.binding). Fields are not final,
 * like the other id holders, so the ids are read at run time.
 */
public abstract class LayoutIds {
    public static int buttonRow = R.layout.p07_button_row;
    // The web screen (webview.ActionBarView over app.ui.binding.MainLayoutBinding).
    public static int mainLayout = R.layout.p18b_web_main;
    public static int detailHeader = R.layout.p07_detail_header;
    public static int imageLabel = R.layout.p07_image_label;
    public static int matchDetail = R.layout.p07_match_detail;
    public static int matchHeader = R.layout.p07_match_header;
    // The event header screen with its tabs (app.ui.binding.MainScreenBinding).
    public static int mainScreen = R.layout.p07_main_screen;
    public static int promoScreen = R.layout.p07_promo_screen;
    public static int tabPager = R.layout.p07_tab_pager;
    public static int titleText = R.layout.p07_title_text;
    // The settings screen (app.ui.binding.SettingsBinding).
    public static int settings = eu.ralravik.RalraVik_cz.R.layout.cycd_settings;
    // The settings list's switch row and section header (app.settings2.SettingsListItems).
    public static int view_settings_item = R.layout.cyca_view_settings_item;
    public static int header_settings = R.layout.cyca_header_settings;
    // The event list's rankings link row (app.ui.binding.TextImageRowBinding).
    public static int textImageRow = R.layout.p13_text_image_row;
    // The detail menu tab's container (tabfragment.MenuTabListable).
    public static int menu_tab_container = eu.ralravik.RalraVik_cz.R.layout.cych_menu_tab_container;
    // The team list's row (app.ui.binding.MyTeamsRowBinding).
    public static int myTeamsRow = R.layout.p07_my_teams_row;
    // The text-to-speech settings block (app.ui.binding.TextToSpeechBinding).
    public static int textToSpeech = R.layout.p07_text_to_speech;
    // A tab bar over a list (app.ui.binding.TabListBinding).
    public static int tabList = R.layout.p07_tab_list;
    // The league page (app.ui.binding.LeagueFrameBinding) and its header (mvp.league.page.view.LeagueHeaderView).
    public static int leagueFrame = R.layout.s21h_league_frame;
    public static int leagueHeader = R.layout.s21h_league_header;
}
