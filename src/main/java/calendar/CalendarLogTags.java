/*
 * Holds a public, mutable static string tag with a fixed initial value.
 */
package calendar;

public abstract class CalendarLogTags {
    public static String tag = "Wd.d";
}
