/*
 * Reports the current time by reading currentTimeMillis from the shared ClockSync instance.
 */
package app.freshness;

import app.time.ClockSync;

import clock.Clock;

public class SyncedTimeSource implements Clock {
    @Override
    public long nowMillis() {
        return ClockSync.INSTANCE.currentTimeMillis();
    }
}
