package app.resources3;

/**
 * Drawable resource ids of the settings rows, as mutable static ints like the other id holders.
 */
public abstract class RcDrawables {
   // Chevron at the end of a settings row (app.settings.compose.SettingsRows).
   public static int chevron_right_stroke_20 = eu.ralravik.RalraVik_cz.R.drawable.chevron_right_stroke_20;
}
