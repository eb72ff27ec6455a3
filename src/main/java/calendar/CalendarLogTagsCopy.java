/*
 * Holds its own mutable static tag, initialised to CalendarLogTags' value.
 */
package calendar;

public abstract class CalendarLogTagsCopy {
    public static String tag = "Wd.d";
}
