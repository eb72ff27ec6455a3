package app.di;

import app.coroutines.CoroutineDispatchers;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for coroutine dispatchers, read from the defaults holder.
 */
public abstract class CacheModule implements ProviderFactory {

    public static CoroutineDispatchers provideCache(
            final DefaultsHolder defaultsHolder
    ) {
        // Rejects a null dispatcher set at provision time.
        return ProvisionChecks.checkNotNull(defaultsHolder.getDefaults());
    }
}
