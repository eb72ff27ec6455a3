package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import v2.CorruptionHandler;

/**
 * Factory binding for CorruptionHandler, built by AppModule2 with no inputs.
 */
public abstract class CorruptionHandlerProvider implements Factory<CorruptionHandler> {
    public static CorruptionHandler provide(AppModule2 instance) {
        // A null result is rejected here.
        return (CorruptionHandler) Preconditions.checkNotNull(instance.createCorruptionHandler());
    }
}
