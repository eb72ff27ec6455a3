/*
 * Supplies the app.settings5 SettingsRepository built by MyTeamsModule.provideSettingsRepository
 * from a Context; AdapterListBuilderProvider takes this type, and null throws
 * NullPointerException.
 */
package app.di;

import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.settings5.SettingsRepository;

public abstract class MyTeamsSettingsRepositoryProvider implements Factory<SettingsRepository> {
    public static SettingsRepository provide(MyTeamsModule instance, Context context) {
        return (SettingsRepository) Preconditions.checkNotNull(instance.provideSettingsRepository(context));
    }
}
