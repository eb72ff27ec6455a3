/*
 * Holds a mutable static tag string, so assigning it changes the value every reader sees.
 */
package app.widget2;

public abstract class AnalyticsTags {

    public static String tag = "wp.a";
}
