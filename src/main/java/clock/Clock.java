package clock;

/**
 * A source of the current time in milliseconds, read by schedulers that time their runs; what the
 * value counts from (boot or epoch) is up to the implementation.
 */
public interface Clock {
    long nowMillis();
}
