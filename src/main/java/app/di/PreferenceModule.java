package app.di;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import app.datastore.SettingsRepository;
import v2.CorruptionHandler;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the settings repository, built from context, a coroutine scope and a
 * corruption handler.
 */
public abstract class PreferenceModule implements ProviderFactory {

    public static SettingsRepository providePreference(
            final CoreModule rAppModule,
            final Context context,
            final CoroutineScope coroutineScope,
            final CorruptionHandler rCorruptionHandler
    ) {
        // The scope and corruption handler are passed straight through; a null repository stops
        // injection here.
        return ProvisionChecks.checkNotNull(
                rAppModule.createSettingsStorage(
                        context,
                        coroutineScope,
                        rCorruptionHandler
                )
        );
    }

}
