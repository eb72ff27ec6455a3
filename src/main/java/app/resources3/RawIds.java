package app.resources3;

/**
 * Raw resource ids here are static but not final.
 */
public abstract class RawIds {
   // The arrow text row's layout (core.ui.text.ArrowTextView).
   public static int arrowTextView = eu.ralravik.RalraVik_cz.R.layout.arrow_text_view;
   // The settings switch row's layout (core.ui.customSwitch.SwitchView).
   public static int switchView = eu.ralravik.RalraVik_cz.R.layout.switch_view;
   // A delimiter row of a node list (news.rows.NewsRowFactory, app.eventdetail4.DelimiterViewBinder).
   public static int delimiter = eu.ralravik.RalraVik_cz.R.layout.row_delimiter;
   /**
    * Ids rise with the letter, but gaps between them vary, so never derive one id from another.
    */
   public static int raw_a = 2131558429;

   public static int raw_b = 2131558430;

   public static int raw_c = 2131558431;

   public static int raw_d = 2131558432;

   public static int raw_e = 2131558433;

   public static int raw_f = 2131558434;

   public static int raw_g = 2131558450;

   public static int raw_h = 2131558451;

   public static int raw_i = 2131558487;

   public static int raw_j = 2131558802;

   public static int raw_k = 2131558835;

   public static int raw_l = 2131558836;

   public static int raw_m = 2131558945;

   public static int raw_n = 2131559266;

   public static int raw_o = 2131559267;

   public static int raw_p = 2131559268;

   public static int raw_q = 2131559269;

   public static int raw_r = 2131559270;

   public static int raw_s = 2131559553;

   public static int raw_t = 2131559554;

   public static int raw_u = 2131560063;

   public static int raw_v = 2131560081;

   // Named layouts that the list dialogs inflate.
   public static int dialogListItem = app.R.layout.dialog_list_item;
   public static int dialogList = app.R.layout.dialog_list;
   public static int listDialog = app.R.layout.list_dialog;
   public static int dialogExpandableList = app.R.layout.list_dialog_expandable;
   public static int dialogGroupItem = app.R.layout.dialog_group_item;
   // Layouts of dialog.BasicDialog, full and compact.
   public static int basicDialog = app.R.layout.basic_dialog;
   public static int basicDialogCompact = app.R.layout.basic_dialog_compact;
   // Label and selection row of the text-to-speech settings (DropdownView).
   public static int dropdownLayout = app.R.layout.dropdown;
   // Notice, ad frame and divider of an ad zone (eu.ralravik.core.ui.adverts.AdvertZone).
   public static int advertZoneLayout = eu.ralravik.RalraVik_cz.R.layout.advert_zone;
   // The medium rectangle advert row of the event list (app.eventlist3.RowBuilder, AdvertBinding).
   public static int advertLayout = eu.ralravik.RalraVik_cz.R.layout.advert_row;
   // The news widget row of the event list, one ComposeView (app.eventlist3.RowBuilder, app.databinding.ComposeHostBinding).
   public static int newsWidgetLayout = eu.ralravik.RalraVik_cz.R.layout.item_compose;
}
