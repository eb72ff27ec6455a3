/*
 * Supplies the Clock that TimeModule.provideTimeSource returns, throwing NullPointerException if
 * it is null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.time.Clock;

public abstract class ClockProvider implements Factory<Clock> {
    public static Clock provide(TimeModule instance) {
        return (Clock) Preconditions.checkNotNull(instance.provideTimeSource());
    }
}
