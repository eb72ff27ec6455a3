/*
 * Provides CoroutineDispatchers by reading them from a DefaultsHolder, which returns the
 * companion's dispatchers; null is rejected.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheModule implements Factory {

    public static CoroutineDispatchers provideCache(
            final DefaultsHolder defaultsHolder
    ) {
        return Preconditions.checkNotNull(defaultsHolder.getDefaults());
    }
}
