package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.network.LongCallback;

/**
 * Factory binding for LongCallback, supplied by TimeModule.
 */
public abstract class LongCallbackProvider implements Factory<LongCallback> {
    public static LongCallback provide(TimeModule instance) {
        // A null result fails at injection time.
        return (LongCallback) Checks.checkNotNull(instance.provideTimeSyncer());
    }
}
