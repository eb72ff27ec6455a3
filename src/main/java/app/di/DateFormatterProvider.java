package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.time.DateFormatter;

/**
 * Factory binding for DateFormatter, supplied by TimeModule with no inputs.
 */
public abstract class DateFormatterProvider implements Factory<DateFormatter> {
    public static DateFormatter provide(TimeModule instance) {
        // A null result fails here at injection time.
        return (DateFormatter) Checks.checkNotNull(instance.provideTimeProvider());
    }
}
