/*
 * A second mutable static log tag, holding the same string as FeedLogTags.
 */
package menu2;

public abstract class FeedLogTagsAlt {
    public static String logTag = "ry.f";
}
