package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.network.IntCallback;

/**
 * Factory binding for IntCallback, built by PackageVersionModule with no inputs.
 */
public abstract class IntCallbackProvider implements Factory<IntCallback> {
    public static IntCallback provide(PackageVersionModule instance) {
        // A null result fails at injection time.
        return (IntCallback) Checks.checkNotNull(instance.createIndexSink());
    }
}
