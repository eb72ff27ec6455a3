/*
 * Holds one shared, mutable static string tag.
 */
package app.ui;

public abstract class EventTagHolder {
    public static String tag = "Vi.p";
}
