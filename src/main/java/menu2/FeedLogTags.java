/*
 * Holds a mutable static string used as a log tag.
 */
package menu2;

public abstract class FeedLogTags {
    public static String logTag = "ry.f";
}
