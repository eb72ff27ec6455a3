package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * String resource ids here are mutable static ints.
 */
public abstract class StringIds {
   public static int string_a = 2132017206;

   // Content description of the close icon of the image zoom dialog.
   public static int close = R.string.p06_close;

   // The dismiss action of the nested notification settings dialog.
   public static int dismiss = R.string.p01_error_dialog_dismiss;

   public static int string_b = 2132018113;
}
