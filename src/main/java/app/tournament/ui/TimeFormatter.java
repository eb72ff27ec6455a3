/*
 * Formats an int time value either as a time string or as a date string.
 */
package app.tournament.ui;

public interface TimeFormatter {
    String formatTime(int time);
    String formatDate(int time);
}
