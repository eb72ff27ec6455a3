package tabs4;

import eu.ralravik.RalraVik_cz.R;

/**
 * Styleable attribute arrays and their indexes, as the views read them in obtainStyledAttributes.
 */
public abstract class ViewStyleables {
   // The two-colour bar's attributes (com.evnorix.ottplayer.controller.utils.views.RectView).
   public static int[] RectView = R.styleable.lvg_RectView;
   public static int RectView_leftColor = R.styleable.lvg_RectView_lvg_leftColor;
   public static int RectView_rightColor = R.styleable.lvg_RectView_lvg_rightColor;
   public static int RectView_horizontalFraction = R.styleable.lvg_RectView_lvg_horizontalFraction;
}
