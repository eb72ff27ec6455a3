package app.stacktrace;

/**
 * Shortens a stack trace; returns the input array itself when there is nothing to shorten.
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] input);
}
