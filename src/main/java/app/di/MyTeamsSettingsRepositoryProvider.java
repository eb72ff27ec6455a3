package app.di;

import android.content.Context;
import app.inject.Checks;
import app.inject.Factory;
import app.settings5.SettingsRepository;

/**
 * Factory binding for the app.settings5 SettingsRepository, built from a Context by MyTeamsModule.
 */
public abstract class MyTeamsSettingsRepositoryProvider implements Factory<SettingsRepository> {
    public static SettingsRepository provide(MyTeamsModule instance, Context context) {
        // A null result is rejected before it can be injected.
        return (SettingsRepository) Checks.checkNotNull(instance.provideSettingsRepository(context));
    }
}
