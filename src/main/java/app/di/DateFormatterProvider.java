/*
 * Supplies the DateFormatter returned by TimeModule.provideTimeProvider, rejecting a null return
 * with NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.time.DateFormatter;

public abstract class DateFormatterProvider implements Factory<DateFormatter> {
    public static DateFormatter provide(TimeModule instance) {
        return (DateFormatter) Preconditions.checkNotNull(instance.provideTimeProvider());
    }
}
