package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.time.TimeZoneProvider;

/**
 * Factory binding for TimeZoneProvider, supplied by TimeModule.
 */
public abstract class TimeFormatterProvider implements Factory<TimeZoneProvider> {
    public static TimeZoneProvider provide(TimeModule instance) {
        // A null result fails here.
        return (TimeZoneProvider) Checks.checkNotNull(instance.provideTimeFormatter());
    }
}
