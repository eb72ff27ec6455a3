/*
 * Supplies the IntentFactory returned by CoreModule.createFeatureFlags on the given instance; a
 * null return throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.navigation4.IntentFactory;

public abstract class IntentFactoryProvider implements Factory<IntentFactory> {
    public static IntentFactory provide(CoreModule instance) {
        return (IntentFactory) Preconditions.checkNotNull(instance.createFeatureFlags());
    }
}
