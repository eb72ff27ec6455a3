/*
 * Holds a static tag string that is not final; its value is the same as MainLogTags.tag.
 */
package news.trending;

public abstract class DetailLogTags {
    public static String tag = "ty.b";
}
