package app.resources3;

/**
 * Attribute ids in this class are plain int values that can be reassigned, since they are not
 * final.
 */
public abstract class AttrIds {
   public static int attr_a = 2130771999;

   public static int attr_b = 2130772000;

   // Standings rows: the text colour of highlighted column values and of a highlighted rank
   // (app.feed6.EventStandingRowBinder), taken from the theme's secondary and inverse text colours.
   public static int DynStandingsFormulaText = android.R.attr.textColorSecondary;

   public static int rankHighlightTextColor = android.R.attr.textColorPrimaryInverse;

   // Search screen's fade transition (eu.ralravik.RalraVik_cz.SearchActivity): AppCompat's fade animations.
   public static int abc_fade_in = androidx.appcompat.R.anim.abc_fade_in;

   public static int abc_fade_out = androidx.appcompat.R.anim.abc_fade_out;
}
