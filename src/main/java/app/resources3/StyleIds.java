package app.resources3;

/**
 * Style ids here are mutable static ints, rising with the letter.
 */
public abstract class StyleIds {
   // Theme of the side menu's bottom sheet (app.sidemenu.DorneRelSheet).
   public static int bottomSheetDialogTheme = eu.ralravik.RalraVik_cz.R.style.P18dBottomSheetDialogTheme;
   // Theme of the event player stats detail bottom sheet.
   public static int EventStatsDetailTheme = eu.ralravik.RalraVik_cz.R.style.S22hEventStatsDetailTheme;
   public static int style_a = 2132083122;

   public static int style_b = 2132083123;

   public static int style_c = 2132083234;

   public static int style_d = 2132083235;

   public static int style_e = 2132083253;

   public static int style_f = 2132083254;

   public static int style_g = 2132083255;

   public static int style_h = 2132083283;

   public static int style_i = 2132083356;

   public static int style_j = 2132083360;

   // Named text appearances of the list dialog rows.
   public static int itemText = app.R.style.P07ItemText;
   public static int selectedItemText = app.R.style.P07SelectedItemText;
   public static int dialogItemText = app.R.style.P07ItemText;
   public static int dialogItemTextSelected = app.R.style.P07SelectedItemText;
   public static int dialogTheme = app.R.style.P07DialogTheme;
   public static int dialogAnimation = app.R.style.P07DialogAnimation;
   // Text appearances a text view adapter switches between.
   public static int boldStyle = app.R.style.P07BoldText;
   public static int regularStyle = app.R.style.P07RegularText;
   public static int basicDialog = app.R.style.P07BasicDialog;
}
