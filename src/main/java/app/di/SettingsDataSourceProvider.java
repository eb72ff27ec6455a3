package app.di;

import app.inject.Checks;
import app.inject.Factory;
import push.tokens.SettingsDataSource;

/**
 * Factory binding for SettingsDataSource, built by PushModule2 with no inputs.
 */
public abstract class SettingsDataSourceProvider implements Factory<SettingsDataSource> {
    public static SettingsDataSource provide(PushModule2 instance) {
        // A null result fails here at injection time.
        return (SettingsDataSource) Checks.checkNotNull(instance.provideTokensRepository());
    }
}
