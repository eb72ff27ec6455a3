package app.feature;

/**
 * Static int fields whose names repeat each value in hexadecimal, for example 0x7f0d01c0 is
 * 2131558848. Fields are not final, so any code can reassign them at run time.
 */
public abstract class ResourceIdsA {
    public static int id7f0d01c0 = 2131558848;
    public static int id7f0d01c1 = 2131558849;
    public static int id7f0d01c2 = 2131558850;
    public static int id7f0d01c3 = 2131558851;
    public static int id7f0d01c4 = 2131558852;
    public static int id7f0d01c5 = 2131558853;
    public static int id7f0d01c6 = 2131558854;
    public static int id7f0d01c7 = 2131558855;
    public static int id7f0d01c9 = 2131558857;
    public static int id7f0d01ca = 2131558858;
    public static int id7f0d01cb = 2131558859;
    public static int id7f0d01d7 = 2131558871;
    public static int id7f0d01d8 = 2131558872;
    public static int id7f0d01d9 = 2131558873;
    public static int id7f0d01e9 = 2131558889;
    public static int id7f0d01eb = 2131558891;
    public static int id7f0d01ec = 2131558892;
    public static int id7f0d01ed = 2131558893;
    public static int id7f0d01ee = 2131558894;
    public static int id7f0d01ef = 2131558895;
    public static int id7f0d01f1 = 2131558897;
    public static int id7f0d01f2 = 2131558898;
    public static int id7f0d01f4 = 2131558900;
    public static int id7f0d01f5 = 2131558901;
    public static int id7f0d01f6 = 2131558902;
    public static int id7f0d01f7 = 2131558903;
    /**
     * The order here is not numeric; lookups go by field name, so reordering or inserting entries
     * changes nothing.
     */
    public static int id7f0d0024 = 2131558436;
    public static int id7f0d0026 = 2131558438;
    public static int id7f0d0027 = 2131558439;
    public static int id7f0d0028 = 2131558440;
    public static int id7f0d0029 = 2131558441;
    public static int id7f0d002a = 2131558442;
    public static int id7f0d002b = 2131558443;
    public static int id7f0d002c = 2131558444;
    public static int id7f0d002d = 2131558445;
    public static int id7f0d002e = 2131558446;
    public static int id7f0d0030 = 2131558448;
    public static int id7f0d0129 = 2131558697;
    public static int id7f0d0131 = 2131558705;
    public static int id7f0d0132 = 2131558706;
    public static int id7f0d0199 = 2131558809;
    public static int id7f0d01aa = 2131558826;
    public static int id7f0d01ab = 2131558827;
    public static int id7f0d01ac = 2131558828;
    public static int id7f0d01ad = 2131558829;
    public static int id7f0d01b1 = 2131558833;
    public static int id7f0d01b5 = 2131558837;
    public static int id7f0d01b7 = 2131558839;
    public static int id7f0d01ba = 2131558842;
    public static int id7f0d01bb = 2131558843;
    public static int id7f0d01be = 2131558846;
    public static int id7f0d01bf = 2131558847;
    /**
     * Values in this block continue the same naming rule: the suffix after "id" is the hex form of
     * the decimal value.
     */
    public static int id7f0d035a = 2131559258;
    public static int id7f0d035c = 2131559260;
    public static int id7f0d035d = 2131559261;
    public static int id7f0d035e = 2131559262;
    public static int id7f0d035f = 2131559263;
    public static int id7f0d0360 = 2131559264;
    public static int id7f0d0361 = 2131559265;
    public static int id7f0d0367 = 2131559271;
    public static int id7f0d0390 = 2131559312;
    public static int id7f0d0391 = 2131559313;
    public static int id7f0d0392 = 2131559314;
    public static int id7f0d0393 = 2131559315;
    public static int id7f0d03c4 = 2131559364;
    public static int id7f0d03c7 = 2131559367;
    public static int id7f0d03c8 = 2131559368;
    public static int id7f0d03c9 = 2131559369;
    public static int id7f0d03ca = 2131559370;
    public static int id7f0d03cb = 2131559371;
    public static int id7f0d040f = 2131559439;
    public static int id7f0d0410 = 2131559440;
    public static int id7f0d0411 = 2131559441;
    public static int id7f0d0412 = 2131559442;
    public static int id7f0d0413 = 2131559443;
    public static int id7f0d0414 = 2131559444;
    public static int id7f0d047e = 2131559550;
    public static int id7f0d047f = 2131559551;
    public static int id7f0d01f8 = 2131558904;
    public static int id7f0d01f9 = 2131558905;
    public static int id7f0d01fa = 2131558906;
    public static int id7f0d01fb = 2131558907;
    public static int id7f0d01fc = 2131558908;
    public static int id7f0d01fd = 2131558909;
    public static int id7f0d01fe = 2131558910;
    public static int id7f0d01ff = 2131558911;
    public static int id7f0d0200 = 2131558912;
    public static int id7f0d0201 = 2131558913;
    public static int id7f0d020b = 2131558923;
    public static int id7f0d020c = 2131558924;
    public static int id7f0d020d = 2131558925;
    public static int id7f0d020e = 2131558926;
    public static int id7f0d020f = 2131558927;
    public static int id7f0d0210 = 2131558928;
    public static int id7f0d0211 = 2131558929;
    public static int id7f0d0213 = 2131558931;
    public static int id7f0d0215 = 2131558933;
    public static int id7f0d0216 = 2131558934;
    public static int id7f0d0217 = 2131558935;
    public static int id7f0d0219 = 2131558937;
    public static int id7f0d021a = 2131558938;
    public static int id7f0d021b = 2131558939;
    public static int id7f0d0357 = 2131559255;
    public static int id7f0d0358 = 2131559256;
    /**
     * Keep each name and value in step when editing, since the name is the only readable form of
     * the number.
     */
    public static int id7f0d068c = 2131560076;
    public static int id7f0d068d = 2131560077;
    public static int id7f0d068e = 2131560078;
    public static int id7f0d0690 = 2131560080;
    public static int id7f0d0480 = 2131559552;
    public static int id7f0d063d = 2131559997;
    public static int id7f0d0666 = 2131560038;
    public static int id7f0d0668 = 2131560040;
    public static int id7f0d0669 = 2131560041;
    public static int id7f0d066a = 2131560042;
    public static int id7f0d066e = 2131560046;
    public static int id7f0d0670 = 2131560048;
    public static int id7f0d0671 = 2131560049;
    public static int id7f0d0672 = 2131560050;
    public static int id7f0d0673 = 2131560051;
    public static int id7f0d0674 = 2131560052;
    public static int id7f0d0675 = 2131560053;
    public static int id7f0d0676 = 2131560054;
    public static int id7f0d0678 = 2131560056;
    public static int id7f0d0679 = 2131560057;
    public static int id7f0d067a = 2131560058;
    public static int id7f0d0681 = 2131560065;
    public static int id7f0d0682 = 2131560066;
    public static int id7f0d0683 = 2131560067;
    public static int id7f0d0684 = 2131560068;
    public static int id7f0d0685 = 2131560069;
    public static int id7f0d0686 = 2131560070;
    public static int id7f0d0687 = 2131560071;
    public static int id7f0d0688 = 2131560072;
    public static int id7f0d0689 = 2131560073;

    // Named layouts that the view bindings (app.ui.binding) inflate.
    public static int labelPairLayout = R.layout.label_pair_layout;
    public static int listContainerLayout = R.layout.list_container_layout;
    public static int recyclerLayout = R.layout.recycler_layout;
    // A team transfer row (view.participant.teamTransfers.TeamTransfersTransferFactory).
    public static int teamTransfersTransferRow = eu.ralravik.RalraVik_cz.R.layout.match_info;
    public static int BUTTON_ROW_LAYOUT = R.layout.dialog_button_row;
    public static int SIMPLE_ROW_LAYOUT = R.layout.dialog_simple_row;
    // Standings table rows (app.feature.RowViewHelper): view types 1, 2 and the default row.
    public static int rowLayoutType1 = R.layout.standings_row_type1;
    public static int rowLayoutType2 = R.layout.standings_row_type2;
    public static int rowLayout = R.layout.standings_row;
    // Layouts of the main screen (EventListActivity): phones, and tablets in landscape.
    public static int eventList = R.layout.event_list;
    // A section's title row, SimpleTextBinding2 (app.sections.DefaultSectionSource).
    public static int u0 = R.layout.simple_text;
    public static int eventListTablet = R.layout.event_list_tablet;
    // The remote dialog's content (eu.ralravik.RalraVik_cz.view.dialog.remote.DialogRemoteLayoutHolder).
    public static int dialogRemoteLayout = R.layout.dialog_remote;
    // The sports group of the settings screen (eu.ralravik.RalraVik_cz.view.settings.SportsPartView).
    public static int sportsPart = R.layout.sports_part;
    // User row of the settings (view.settings.notifications.SettingsUserView).
    public static int settingsUser = R.layout.settings_user;
    // The column cells of a standings row and of its header (app.feed6.DynamicColumnFactory).
    public static int event_standings_row_title_text_view = eu.ralravik.RalraVik_cz.R.layout.standings_row_column;
    public static int header_container_label_no_click_v2 = eu.ralravik.RalraVik_cz.R.layout.standings_header_column;
    // Header rows of the event list (eventlist.race.EventListHeaderFactory): competition header, all matches link, event row and league header.
    public static int competition_header = eu.ralravik.RalraVik_cz.R.layout.competition_header;
    public static int all_matches_link = eu.ralravik.RalraVik_cz.R.layout.all_matches_link;
    public static int event_row = eu.ralravik.RalraVik_cz.R.layout.odds_row;
    // The event list's "show more" row (app.clicklist.ClickableItemBinder, app.eventlist3.ShowMoreItem).
    public static int clickableItemLayout = eu.ralravik.RalraVik_cz.R.layout.clickable_item;
    public static int league_header = eu.ralravik.RalraVik_cz.R.layout.league_header;
    // Stage info subheader of race lists (eventlist.race.EventListHeaderFactory) and the columns inflated into it.
    public static int stage_info_header = eu.ralravik.RalraVik_cz.R.layout.stage_info_header;
    public static int stage_info_columns = eu.ralravik.RalraVik_cz.R.layout.stage_info_columns;
    // Date header of the event list (eventlist.race.EventListHeaderFactory), a TextImageRowBinding row.
    public static int date_header = eu.ralravik.RalraVik_cz.R.layout.text_image_row;
    // Rows of the league page sections (app.feed6.SectionFactory): item detail and title.
    public static int ITEM_DETAIL_LAYOUT = eu.ralravik.RalraVik_cz.R.layout.item_detail;
    public static int LINEAR_TEXT_LAYOUT = eu.ralravik.RalraVik_cz.R.layout.linear_text;
    // Status section of the league page (app.feed6.SectionFactory), an ImageHeaderBinding row.
    public static int IMAGE_HEADER_LAYOUT = eu.ralravik.RalraVik_cz.R.layout.image_header;
    // An event list's empty row (app.feature.EventListAdapter.EmptyRowFactory).
    public static int emptyRowLayout = eu.ralravik.RalraVik_cz.R.layout.event_list_empty_row;
    // Rows of the search list (app.list.item): a result, the header and a message.
    public static int searchResultLayout = eu.ralravik.RalraVik_cz.R.layout.search_result_row;
    public static int headerLayout = eu.ralravik.RalraVik_cz.R.layout.search_header;
    public static int messageLayout = eu.ralravik.RalraVik_cz.R.layout.search_message;
    // Column titles of a top scorers header (app.ui.RowViewFactory).
    public static int textRowLayout = eu.ralravik.RalraVik_cz.R.layout.text_row;
    // The empty row of a standings tab list (app.participant.StandingsTab).
    public static int emptyRow = eu.ralravik.RalraVik_cz.R.layout.empty_text_row;
    // A settings switch row with a note (eu.ralravik.RalraVik_cz.view.settings.SwitchExtraInfoView).
    public static int switchExtraInfo = eu.ralravik.RalraVik_cz.R.layout.switch_extra_info;
    // The consent dialog's settings screen (app.ui.binding.SettingsBinding2).
    public static int settingsLayout = eu.ralravik.RalraVik_cz.R.layout.consent_settings;
    // Rows of the favourites lists (app.event2.MyFsDelegateFactory): the gap between sections, the duel
    // rows of every duel view type (one layout: EventListDuelHolder looks up the same views in each),
    // the ranked-event rows (win and each way), the racing row.
    public static int sectionSpace = eu.ralravik.RalraVik_cz.R.layout.section_space;
    public static int duelEvent = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int duelEventIcon = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int duelEventPlayer = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int duelEventSecondary = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int duelEventTertiary = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int duelEventFlag = eu.ralravik.RalraVik_cz.R.layout.duel_event_row;
    public static int evneDexEvent = eu.ralravik.RalraVik_cz.R.layout.evnedex_event_row;
    public static int evneDexEventEachWay = eu.ralravik.RalraVik_cz.R.layout.evnedex_event_row;
    public static int racingMyTeamsEvent = eu.ralravik.RalraVik_cz.R.layout.racing_my_teams_event_row;
    // The day header of the favourites lists (eu.ralravik.RalraVik_cz.databinding.SectionHeaderMyFsBinding).
    public static int sectionHeaderMyFs = eu.ralravik.RalraVik_cz.R.layout.section_header_my_fs;
    // One tab of the favourites tab bar (app.home.MainTabsPresenter).
    public static int tabItemLayout = eu.ralravik.RalraVik_cz.R.layout.tab_item;
    // Pages of the favourites tab: a page that is one list (app.ui.binding.RecyclerContainerBinding), the
    // matches page with its sub-tabs (app.injection2.MyFsTabsFragment).
    public static int recyclerContainer = eu.ralravik.RalraVik_cz.R.layout.recycler_container;
    public static int myFsTabs = eu.ralravik.RalraVik_cz.R.layout.my_fs_tabs;
    // One tab of the favourites matches page with its badge (app.home.EventListTabs).
    public static int tabItem = eu.ralravik.RalraVik_cz.R.layout.tab_badge_item;
    // Header of a player page (app.player.PlayerPageController.getLayoutResId).
    public static int playerPageLayout = eu.ralravik.RalraVik_cz.R.layout.participant_page_header;
    // Rows of a ranking (app.match.list.LazyProviderSet): two participants, a title, one participant and a stage.
    public static int pairItem = eu.ralravik.RalraVik_cz.R.layout.ranking_pair_item;
    public static int labelItem = eu.ralravik.RalraVik_cz.R.layout.ranking_label_item;
    public static int scoreCardItem = eu.ralravik.RalraVik_cz.R.layout.ranking_score_card_item;
    public static int summaryItem = eu.ralravik.RalraVik_cz.R.layout.ranking_summary_item;
    // The spacer rows above the league page's list (mvp.league.page.view.ListAdapterFactory); their height is set in code.
    public static int spacerLayout = eu.ralravik.RalraVik_cz.R.layout.section_space;
    // The standings league and stage lists' page (mvp.standing.list.{league,stage}.view).
    public static int stickyListFragment = eu.ralravik.RalraVik_cz.R.layout.sticky_list_fragment;
}
