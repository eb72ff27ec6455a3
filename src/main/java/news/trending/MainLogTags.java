/*
 * Holds a static tag string that is not final; its value is the same as DetailLogTags.tag.
 */
package news.trending;

public abstract class MainLogTags {
    public static String tag = "ty.b";
}
