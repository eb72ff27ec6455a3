package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.leagues.SolnoBexStorage;

/**
 * Factory binding for SolnoBexStorage, built by MyPlayersModule.
 */
public abstract class SolnoBexStorageProvider implements Factory<SolnoBexStorage> {
    public static SolnoBexStorage provide(MyPlayersModule instance) {
        // A null result is rejected by Checks.checkNotNull before it can be injected.
        return (SolnoBexStorage) Checks.checkNotNull(instance.provideUserSession());
    }
}
