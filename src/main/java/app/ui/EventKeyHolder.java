/*
 * Holds one shared, mutable static string key.
 */
package app.ui;

public abstract class EventKeyHolder {
    public static String key = "Vi.p";
}
