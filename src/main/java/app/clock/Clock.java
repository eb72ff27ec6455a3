package app.clock;

/**
 * The current time in milliseconds since the epoch, read by the event list updater to time its
 * refreshes and stamp feed loads.
 */
public interface Clock {
    long now();
}
