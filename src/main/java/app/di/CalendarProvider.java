/*
 * Supplies a java.util.Calendar derived by TimeModule.toCalendar from the injected Clock; a null
 * result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.time.Clock;
import java.util.Calendar;

public abstract class CalendarProvider implements Factory<Calendar> {
    public static Calendar provide(TimeModule instance, Clock clock) {
        return (Calendar) Preconditions.checkNotNull(instance.toCalendar(clock));
    }
}
