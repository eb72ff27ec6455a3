/*
 * Static, non-final int fields holding drawable resource ids. Three come from the app R class, and
 * newsTabIcon comes from a different R class.
 */
package app.news3;

import app.R;

public abstract class DrawableResources {

      public static int drawableIdFirst = R.drawable.familkon_star;
      public static int drawableIdSecond = R.drawable.new_double_star;
      public static int drawableIdThird = R.drawable.new_magic_mine;
      // Icon of the news tab's launcher shortcut (app.intent2.ShortcutPublisher).
      public static int newsTabIcon = eu.ralravik.RalraVik_cz.R.drawable.ic_tab_news;
}
