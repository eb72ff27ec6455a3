/*
 * Supplies a SettingsDataSource from PushModule2.provideTokensRepository on the passed instance;
 * PushMessageHandlerProvider takes this type, and null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import push.tokens.SettingsDataSource;

public abstract class SettingsDataSourceProvider implements Factory<SettingsDataSource> {
    public static SettingsDataSource provide(PushModule2 instance) {
        return (SettingsDataSource) Preconditions.checkNotNull(instance.provideTokensRepository());
    }
}
