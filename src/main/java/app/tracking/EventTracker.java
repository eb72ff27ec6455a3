/*
 * Contract for recording keyed numbers and text, checking whether a key is tracked, flushing,
 * holding a timestamp, and starting or stopping.
 */
package app.tracking;

public interface EventTracker {
    void recordValue(String key, long value);
    void recordText(String key, String value);
    boolean isTracked(String key);
    void flush();
    long getTimestamp();
    void setTimestamp(long time);
    void start();
    void stop();
}
