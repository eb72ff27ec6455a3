/*
 * Supplies a RangeSource from TimeModule.provideTimeRepository on the passed instance; null throws
 * NullPointerException.
 */
package app.di;

import app.clock.RangeSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class RangeSourceProvider implements Factory<RangeSource> {
    public static RangeSource provide(TimeModule instance) {
        return (RangeSource) Preconditions.checkNotNull(instance.provideTimeRepository());
    }
}
