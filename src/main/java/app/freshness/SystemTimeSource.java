package app.freshness;

import android.os.SystemClock;

import clock.Clock;

/**
 * Clock backed by the system monotonic clock, which never jumps backwards.
 */
public class SystemTimeSource implements Clock {
    @Override
    public long nowMillis() {
        // Counts time since boot, so values are only comparable within one boot and are not
        // wall-clock times.
        return SystemClock.elapsedRealtime();
    }
}
