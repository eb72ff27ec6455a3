package app.freshness;

import app.time.ClockSync;

/**
 * Wall-clock time in epoch milliseconds taken from the synchronized clock, so refresh times and
 * log timestamps follow the server's time rather than a skewed device clock.
 */
public class KrTimeSource implements app.clock.Clock, time.Clock {
    @Override
    public long now() {
        return ClockSync.INSTANCE.currentTimeMillis();
    }

    @Override
    public long currentTime() {
        return now();
    }
}
