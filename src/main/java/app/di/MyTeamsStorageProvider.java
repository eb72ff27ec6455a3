package app.di;

import app.feature.MyTeamsStorage;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for MyTeamsStorage, built by PreferencesModule with no inputs.
 */
public abstract class MyTeamsStorageProvider implements Factory<MyTeamsStorage> {
    public static MyTeamsStorage provide(PreferencesModule instance) {
        // A null result is rejected by Checks.checkNotNull.
        return (MyTeamsStorage) Checks.checkNotNull(instance.provideStore());
    }
}
