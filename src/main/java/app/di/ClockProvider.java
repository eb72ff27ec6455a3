package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.time.Clock;

/**
 * Factory binding for Clock, supplied by TimeModule.
 */
public abstract class ClockProvider implements Factory<Clock> {
    public static Clock provide(TimeModule instance) {
        // A null result is rejected here.
        return (Clock) Checks.checkNotNull(instance.provideTimeSource());
    }
}
