/*
 * Supplies a SettingsProvider through the static MiscModule.createRemoteConfig, not through
 * INSTANCE; null throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.sports.settings.SettingsProvider;

public abstract class RemoteConfigProvider implements Factory<SettingsProvider> {
    public static SettingsProvider provide() {
        return (SettingsProvider) Preconditions.checkNotNull(MiscModule.createRemoteConfig());
    }
}
