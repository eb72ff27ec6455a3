/*
 * Holds one static string tag that is not final and starts with the same value as ScreenTags.tag.
 */
package app.ui.video;

public abstract class ViewTags {
    public static String tag = "jy.c";
}
