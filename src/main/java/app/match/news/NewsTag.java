/*
 * Holds a second mutable static tag string, preset to the same value as NewsLogTag.
 */
package app.match.news;

public abstract class NewsTag {
    public static String tag = "gf.d";
}
