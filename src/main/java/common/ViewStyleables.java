package common;

import eu.ralravik.RalraVik_cz.R;

/**
 * The styleable attributes of the video player's time bar (ui.timebar.BaseTimeBar).
 */
public abstract class ViewStyleables {
   public static int[] timeBar = R.styleable.p06_TimeBar;
   public static int timeBarScale = R.styleable.p06_TimeBar_p06_timeBarScale;
   public static int timeBarPositionMarkColor = R.styleable.p06_TimeBar_p06_timeBarPositionMarkColor;
   public static int timeBarProgressBarColor = R.styleable.p06_TimeBar_p06_timeBarProgressBarColor;
}
