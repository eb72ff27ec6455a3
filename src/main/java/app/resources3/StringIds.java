package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * String resource ids here are mutable static ints.
 */
public abstract class StringIds {
   public static int string_a = 2132017206;

   // Content description of the close icon of the image zoom dialog.
   public static int close = R.string.close;

   // The dismiss action of the nested notification settings dialog.
   public static int dismiss = R.string.error_dialog_dismiss;

   public static int string_b = 2132018113;
   // Result status label of a time-based stage: a live range and a start date, each with an optional label (app.binding.ResultStatusBinder).
   public static int liveRange = eu.ralravik.RalraVik_cz.R.string.result_live_range;
   public static int liveRangeWithLabel = eu.ralravik.RalraVik_cz.R.string.result_live_range_label;
   public static int dateOnly = eu.ralravik.RalraVik_cz.R.string.result_date;
   public static int dateWithLabel = eu.ralravik.RalraVik_cz.R.string.result_date_label;
}
