/*
 * Supplies a SettingsSource from AppModule2.createPlayerSettingsRepository with the given
 * dispatchers; GameSettingsSourceProvider returns the same type from another module method, and
 * null throws NullPointerException.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.notifications2.SettingsSource;

public abstract class PlayerSettingsSourceProvider implements Factory<SettingsSource> {
    public static SettingsSource provide(AppModule2 instance, CoroutineDispatchers coroutineContext) {
        return (SettingsSource) Preconditions.checkNotNull(instance.createPlayerSettingsRepository(coroutineContext));
    }
}
