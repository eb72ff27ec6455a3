/*
 * Supplies a TimeZoneProvider from TimeModule.provideTimeFormatter on the given instance; a null
 * return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.time.TimeZoneProvider;

public abstract class TimeFormatterProvider implements Factory<TimeZoneProvider> {
    public static TimeZoneProvider provide(TimeModule instance) {
        return (TimeZoneProvider) Preconditions.checkNotNull(instance.provideTimeFormatter());
    }
}
