package app.time4;

/**
 * Each method turns the same int timestamp into a label of a different length.
 */
public interface DateFormatter {
    String getCompactLabel(int timestamp);

    String getLongLabel(int timestamp);

    String getShortLabel(int timestamp);
}
