/*
 * Three ways to turn an int seconds value into a string.
 */
package app.time4;

public interface DateFormatter {
    String formatTimeOfDay(int secondsInUTC);

    String formatDate(int secondsInUTC);

    String formatSmart(int secondsInUTC);
}
