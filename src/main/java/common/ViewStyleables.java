package common;

import eu.ralravik.RalraVik_cz.R;

/**
 * The styleable attributes of the video player's time bar (ui.timebar.BaseTimeBar).
 */
public abstract class ViewStyleables {
   public static int[] timeBar = R.styleable.TimeBar;
   public static int timeBarScale = R.styleable.TimeBar_timeBarScale;
   public static int timeBarPositionMarkColor = R.styleable.TimeBar_timeBarPositionMarkColor;
   public static int timeBarProgressBarColor = R.styleable.TimeBar_timeBarProgressBarColor;
}
