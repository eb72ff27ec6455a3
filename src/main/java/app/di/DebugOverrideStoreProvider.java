/*
 * Supplies a DebugOverrideStore from the singleton MiscModule.INSTANCE.createBiTracker, which
 * receives AppConfig, DebugMode and CoroutineDispatchers in that order; no module instance is
 * needed, and null throws NullPointerException.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import app.config.AppConfig;
import app.debug3.DebugOverrideStore;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.url.DebugMode;

public abstract class DebugOverrideStoreProvider implements Factory<DebugOverrideStore> {
    public static DebugOverrideStore provide(AppConfig appConfig, DebugMode debugModeProvider, CoroutineDispatchers coroutineContextProvider) {
        return (DebugOverrideStore) Preconditions.checkNotNull(MiscModule.INSTANCE.createBiTracker(appConfig, debugModeProvider, coroutineContextProvider));
    }
}
