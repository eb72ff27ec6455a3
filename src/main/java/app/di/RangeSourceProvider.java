package app.di;

import app.clock.RangeSource;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for RangeSource, supplied by TimeModule.
 */
public abstract class RangeSourceProvider implements Factory<RangeSource> {
    public static RangeSource provide(TimeModule instance) {
        // A null result is rejected here.
        return (RangeSource) Checks.checkNotNull(instance.provideTimeRepository());
    }
}
