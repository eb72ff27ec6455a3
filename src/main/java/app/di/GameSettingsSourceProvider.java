/*
 * Supplies a SettingsSource from AppModule2.createGameSettingsRepository using the given
 * CoroutineDispatchers; PlayerSettingsSourceProvider yields the same SettingsSource type from
 * another module method.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.notifications2.SettingsSource;
import app.coroutines.CoroutineDispatchers;

public abstract class GameSettingsSourceProvider implements Factory<SettingsSource> {
    public static SettingsSource provide(AppModule2 instance, CoroutineDispatchers coroutineContext) {
        return (SettingsSource) Preconditions.checkNotNull(instance.createGameSettingsRepository(coroutineContext));
    }
}
