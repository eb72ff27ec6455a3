package app.cast.transport;

/// Timeout session factory helpers
public abstract class Timeouts {

    /// Creates a session with the given timeout.
    /// @param writeTimeoutMillis timeout in milliseconds
    /// @return a new [Session] instance
    public static final Session ofMillis(long writeTimeoutMillis) {
        // Each call builds a new session; nothing is cached or shared.
        return new TimeoutSession(writeTimeoutMillis);
    }

    /// Overload that falls back to a 60 000 ms timeout when bit 0 of mask is set.
    public static Session ofMillisOrDefault(long writeTimeoutMillis, int mask, Object o) {
        // Only bit 0 of mask is checked, other bits and o are ignored; a set bit replaces any
        // passed timeout with 60 000 ms.
        if ((mask & 1) != 0) {
            writeTimeoutMillis = 60_000L;
        }
        return Timeouts.ofMillis(writeTimeoutMillis);
    }
}
