/*
 * Provides SettingsRepository by delegating to AppModule2.createSettingsStorage with a Context,
 * CoroutineScope and corruption handler.
 */
package app.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.datastore.SettingsRepository;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceModule implements Factory {

    /**
     * The ReplaceFileCorruptionHandler is the DataStore type that supplies replacement data when a
     * stored file cannot be read; it is passed third, and a null result throws.
     */
    public static SettingsRepository providePreference(
            final AppModule2 rAppModule,
            final Context context,
            final CoroutineScope coroutineScope,
            final ReplaceFileCorruptionHandler rCorruptionHandler
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createSettingsStorage(
                        context,
                        coroutineScope,
                        rCorruptionHandler
                )
        );
    }

}
