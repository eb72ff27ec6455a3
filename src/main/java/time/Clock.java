package time;

/**
 * Source of the current time for timestamps, in milliseconds since the epoch; a test can hand in
 * a fixed one.
 */
public interface Clock {

    long currentTime();
}
