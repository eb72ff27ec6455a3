/*
 * Collects view ids and tab-title string ids as public static ints. The fields named by letter
 * hold literal numbers. The named fields read the generated R classes of two packages: app.R.id
 * for views and eu.ralravik.RalraVik_cz.R.string for tab titles. None of the fields is final, so
 * an assignment anywhere changes the value every reader sees.
 */
package app.resources3;

/**
 * The class is abstract and holds only statics, so its ids are read through the class, never
 * through an instance.
 */
public abstract class ViewIds {
   // Arrow of the arrow text view (core.ui.text.ArrowTextView).
   public static int arrow = eu.ralravik.RalraVik_cz.R.id.arrow;
   // Label of the arrow text view (core.ui.text.ArrowTextView).
   public static int label = eu.ralravik.RalraVik_cz.R.id.label;
   // Compose host of the settings switch (core.ui.customSwitch.SwitchView).
   public static int composeView = eu.ralravik.RalraVik_cz.R.id.switch_compose_view;
   // Close button of the remote dialog (view.dialog.remote.RemoteDialogController).
   public static int dialogClose = eu.ralravik.RalraVik_cz.R.id.dialog_close;
   // Image button of the remote dialog (view.dialog.remote.RemoteDialogController).
   public static int dialogImageButton = eu.ralravik.RalraVik_cz.R.id.dialog_image_button;
   /**
    * These are literal ids, fixed at these numbers whatever the generated R classes hold. The
    * uppercase and lowercase runs are separate fields, so view_A and view_a are different ids.
    */
   public static int view_A = 2131362575;

   public static int view_B = 2131362974;

   public static int view_C = 2131363020;

   public static int view_D = 2131363021;

   public static int view_E = 2131363023;

   public static int view_F = 2131363046;

   public static int view_G = 2131363109;

   public static int view_H = 2131363111;

   public static int view_I = 2131363173;

   public static int view_J = 2131363184;

   public static int view_K = 2131363302;

   public static int view_L = 2131363355;

   public static int view_M = 2131363576;

   public static int view_N = 2131363651;

   public static int view_O = 2131363778;

   public static int view_P = 2131363832;

   public static int view_Q = 2131363833;

   public static int view_R = 2131363908;

   public static int view_S = 2131363924;

   public static int view_T = 2131363925;

   public static int view_U = 2131363926;

   public static int view_V = 2131363928;

   public static int view_W = 2131363929;

   public static int view_X = 2131363932;

   public static int view_Y = 2131363933;

   public static int view_Z = 2131363934;

   public static int view_a = 2131361876;

   /**
    * A name with a 0 suffix is its own field: view_a0 is not an alias of view_a and holds a
    * different value.
    */
   public static int view_a0 = 2131363936;

   public static int view_b = 2131361877;

   public static int view_b0 = 2131363937;

   public static int view_c = 2131361879;

   public static int view_c0 = 2131363940;

   public static int view_d = 2131361880;

   public static int view_d0 = 2131363942;

   public static int view_e = 2131361881;

   public static int view_e0 = 2131363946;

   public static int view_f = 2131361882;

   public static int view_f0 = 2131363947;

   public static int view_g = 2131361883;

   public static int view_g0 = 2131363948;

   public static int view_h = 2131361888;

   public static int view_h0 = 2131364038;

   public static int view_i = 2131361889;

   public static int view_i0 = 2131364041;

   public static int view_j = 2131361890;

   public static int view_j0 = 2131364045;

   public static int view_k = 2131361891;

   public static int view_k0 = 2131364088;

   /**
    * From view_l on, the lowercase names have no 0-suffixed partner.
    */
   public static int view_l = 2131361893;

   public static int view_m = 2131361894;

   public static int view_n = 2131361895;

   public static int view_o = 2131361897;

   public static int view_p = 2131361898;

   public static int view_q = 2131361913;

   public static int view_r = 2131361918;

   public static int view_s = 2131361924;

   public static int view_t = 2131361926;

   public static int view_u = 2131362164;

   public static int view_v = 2131362210;

   public static int view_w = 2131362414;

   public static int view_x = 2131362486;

   public static int view_y = 2131362573;

   public static int view_z = 2131362574;

   // Named view ids that the list, tab and dialog views look up; the ids are in the resource table.
   // The event detail tabs' names (summary, lineups, ...) are their titles' strings, which
   // app.match.tabs.DetailTabsController sets on its tabs.
   public static int cancelButton = app.R.id.cancelButton;
   public static int container = app.R.id.container;
   /**
    * Reads standings_draw, while standing below reads standings_table, so these two tab names
    * resolve to different strings.
    */
   public static int draw = eu.ralravik.RalraVik_cz.R.string.standings_draw;
   public static int groupArrow = app.R.id.groupArrow;
   public static int groupContainer = app.R.id.groupContainer;
   public static int groupLabel = app.R.id.groupLabel;
   /**
    * head2head, highlights, lineups, liveComments, matchHistory, news, odds, report, statistics
    * and summary each read a string from the same R class as draw, not an id from app.R.id.
    */
   public static int head2head = eu.ralravik.RalraVik_cz.R.string.head2head;
   public static int highlights = eu.ralravik.RalraVik_cz.R.string.highlights;
   public static int imageStub = app.R.id.imageStub;
   public static int itemButton = app.R.id.itemButton;
   public static int itemTitle = app.R.id.itemTitle;
   public static int lineups = eu.ralravik.RalraVik_cz.R.string.lineups;
   public static int liveComments = eu.ralravik.RalraVik_cz.R.string.live_comments;
   public static int matchHistory = eu.ralravik.RalraVik_cz.R.string.match_history;
   /**
    * These are the dialog text and button ids. If a layout lacks one of them, findViewById with
    * that id returns null.
    */
   public static int message = app.R.id.message;
   public static int negativeButton = app.R.id.negativeButton;
   public static int neutralButton = app.R.id.neutralButton;
   public static int news = eu.ralravik.RalraVik_cz.R.string.news;
   public static int odds = eu.ralravik.RalraVik_cz.R.string.odds;
   /**
    * playerStatistics and playerStats both read player_statistics, so they hold the same value and
    * a tab found through either is the same tab.
    */
   public static int playerStatistics = eu.ralravik.RalraVik_cz.R.string.player_statistics;
   public static int playerStats = eu.ralravik.RalraVik_cz.R.string.player_statistics;
   public static int popupHeader = app.R.id.popupHeader;
   public static int dialogListView = app.R.id.dialogListView;
   public static int positiveButton = app.R.id.positiveButton;
   public static int recyclerView = app.R.id.recyclerView;
   public static int report = eu.ralravik.RalraVik_cz.R.string.report;
   /**
    * The sixteen sport ids are listed in text order, so sport10 to sport16 come before sport2.
    * Read each field by its name, not by its place in the list.
    */
   public static int sport1 = app.R.id.sport1;
   public static int sport10 = app.R.id.sport10;
   public static int sport11 = app.R.id.sport11;
   public static int sport12 = app.R.id.sport12;
   public static int sport13 = app.R.id.sport13;
   public static int sport14 = app.R.id.sport14;
   public static int sport15 = app.R.id.sport15;
   public static int sport16 = app.R.id.sport16;
   public static int sport2 = app.R.id.sport2;
   public static int sport3 = app.R.id.sport3;
   public static int sport4 = app.R.id.sport4;
   public static int sport5 = app.R.id.sport5;
   public static int sport6 = app.R.id.sport6;
   public static int sport7 = app.R.id.sport7;
   public static int sport8 = app.R.id.sport8;
   public static int sport9 = app.R.id.sport9;
   public static int standing = eu.ralravik.RalraVik_cz.R.string.standings_table;
   public static int statistics = eu.ralravik.RalraVik_cz.R.string.statistics;
   public static int summary = eu.ralravik.RalraVik_cz.R.string.summary;
   /**
    * title, itemTitle and popupHeader are three separate ids; each one finds only views that carry
    * that exact id.
    */
   public static int title = app.R.id.title;
}
