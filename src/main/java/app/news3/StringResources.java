/*
 * Static, non-final int fields holding string resource ids from the app R class. They are read
 * when the class is initialized, and code may reassign them later.
 */
package app.news3;

import app.R;

public abstract class StringResources {
    public static int stringIdFirst = R.string.event_sections_next_match;
    public static int stringIdSecond = R.string.sort_by_magic_title;
    public static int stringIdThird = R.string.sort_by_magic_ascending;
    public static int stringIdFourth = R.string.sort_by_magic_default;
    public static int stringIdFifth = R.string.sort_by_magic_descending;
    public static int stringIdSixth = R.string.sort_by_magic_mine;

    // Named strings of the news screens.
    public static int shareChooserTitle = R.string.share_chooser_title;
}
