package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.sports.settings.SettingsProvider;

/**
 * Factory binding for SettingsProvider through a static MiscModule method, with no instance
 * needed.
 */
public abstract class RemoteConfigProvider implements Factory<SettingsProvider> {
    public static SettingsProvider provide() {
        // A null result fails at injection time.
        return (SettingsProvider) Checks.checkNotNull(MiscModule.createRemoteConfig());
    }
}
