package tabs4;

import eu.ralravik.RalraVik_cz.R;

/**
 * Styleable attribute arrays and their indexes, as the views read them in obtainStyledAttributes.
 */
public abstract class ViewStyleables {
   // The two-colour bar's attributes (com.evnorix.ottplayer.controller.utils.views.RectView).
   public static int[] RectView = R.styleable.RectView;
   public static int RectView_leftColor = R.styleable.RectView_leftColor;
   public static int RectView_rightColor = R.styleable.RectView_rightColor;
   public static int RectView_horizontalFraction = R.styleable.RectView_horizontalFraction;
}
