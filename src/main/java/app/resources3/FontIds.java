package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * Font resource ids here are mutable static ints.
 */
public abstract class FontIds {
   // Participant names in event rows (app.ui.EventRowHelper), regular weight.
   public static int participant = R.font.font_a;
}
