package feature;

/**
 * Layout resource ids of the view bindings' inflate methods (app.ui.binding). Fields are not final,
 * like the other id holders, so the ids are read at run time.
 */
public abstract class LayoutIds {
    public static int buttonRow = R.layout.button_row;
    // The web screen (webview.ActionBarView over app.ui.binding.MainLayoutBinding).
    public static int mainLayout = R.layout.web_main;
    public static int detailHeader = R.layout.detail_header;
    public static int imageLabel = R.layout.image_label;
    public static int matchDetail = R.layout.match_detail;
    public static int matchHeader = R.layout.match_header;
    // The event header screen with its tabs (app.ui.binding.MainScreenBinding).
    public static int mainScreen = R.layout.main_screen;
    public static int promoScreen = R.layout.promo_screen;
    public static int tabPager = R.layout.tab_pager;
    public static int titleText = R.layout.title_text;
    // The settings screen (app.ui.binding.SettingsBinding).
    public static int settings = eu.ralravik.RalraVik_cz.R.layout.settings;
    // The settings list's switch row and section header (app.settings2.SettingsListItems).
    public static int view_settings_item = R.layout.view_settings_item;
    public static int header_settings = R.layout.header_settings;
    // The event list's rankings link row (app.ui.binding.TextImageRowBinding).
    public static int textImageRow = R.layout.text_image_row;
    // The detail menu tab's container (tabfragment.MenuTabListable).
    public static int menu_tab_container = eu.ralravik.RalraVik_cz.R.layout.menu_tab_container;
    // The team list's row (app.ui.binding.MyTeamsRowBinding).
    public static int myTeamsRow = R.layout.my_teams_row;
    // The text-to-speech settings block (app.ui.binding.TextToSpeechBinding).
    public static int textToSpeech = R.layout.text_to_speech;
    // A tab bar over a list (app.ui.binding.TabListBinding).
    public static int tabList = R.layout.tab_list;
    // The league page (app.ui.binding.LeagueFrameBinding) and its header (mvp.league.page.view.LeagueHeaderView).
    public static int leagueFrame = R.layout.league_frame;
    public static int leagueHeader = R.layout.league_page_header;
}
