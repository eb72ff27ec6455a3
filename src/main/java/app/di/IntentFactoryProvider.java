package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.navigation4.IntentFactory;

/**
 * Factory binding for IntentFactory, built by CoreModule with no inputs.
 */
public abstract class IntentFactoryProvider implements Factory<IntentFactory> {
    public static IntentFactory provide(CoreModule instance) {
        // A null result fails at injection time.
        return (IntentFactory) Checks.checkNotNull(instance.createFeatureFlags());
    }
}
