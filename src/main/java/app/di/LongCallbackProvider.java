/*
 * Supplies a LongCallback from TimeModule.provideTimeSyncer on the given instance; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.network.LongCallback;

public abstract class LongCallbackProvider implements Factory<LongCallback> {
    public static LongCallback provide(TimeModule instance) {
        return (LongCallback) Preconditions.checkNotNull(instance.provideTimeSyncer());
    }
}
