/*
 * Supplies BreakingNewsSettings by passing the app.datastore SettingsRepository to
 * AppModule2.createBreakingNewsSettings; a null return becomes a NullPointerException instead of
 * being handed on.
 */
package app.di;

import app.datastore.SettingsRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import breakingnews.BreakingNewsSettings;

public abstract class BreakingNewsSettingsProvider implements Factory<BreakingNewsSettings> {
    public static BreakingNewsSettings provide(AppModule2 instance, SettingsRepository dataStore) {
        return (BreakingNewsSettings) Preconditions.checkNotNull(instance.createBreakingNewsSettings(dataStore));
    }
}
