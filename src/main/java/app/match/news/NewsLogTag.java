/*
 * Holds one mutable static tag string, preset to a fixed value.
 */
package app.match.news;

public abstract class NewsLogTag {
    public static String tag = "gf.d";
}
