/*
 * Holds one static string tag that is not final and starts with the same value as ViewTags.tag.
 */
package app.ui.video;

public abstract class ScreenTags {
    public static String tag = "jy.c";
}
