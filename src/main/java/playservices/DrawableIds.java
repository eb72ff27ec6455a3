/*
 * Exposes the default logo drawable resource id as a mutable static int.
 */
package playservices;

import eu.ralravik.RalraVik_cz.R;

public abstract class DrawableIds {
    public static int LOGO = R.drawable.playservices_default_logo;
}
