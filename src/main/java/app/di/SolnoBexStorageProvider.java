/*
 * Calls provideUserSession on the passed MyPlayersModule instance; a null return throws
 * NullPointerException, so callers receive either a storage object or the exception.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import league.SolnoBexStorage;

/**
 * Factory binding for SolnoBexStorage, built by MyPlayersModule.
 */
public abstract class SolnoBexStorageProvider implements Factory<SolnoBexStorage> {
    public static SolnoBexStorage provide(MyPlayersModule instance) {
        return (SolnoBexStorage) Preconditions.checkNotNull(instance.provideUserSession());
    }
}
