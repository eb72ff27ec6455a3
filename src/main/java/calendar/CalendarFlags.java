/*
 * Static flag check; isEnabled takes no input and always returns true.
 */
package calendar;

public abstract class CalendarFlags {
    public static boolean isEnabled() {
        return true;
    }
}
