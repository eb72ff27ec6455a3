package app.di;

import android.content.Context;

import app.feature.MyPlayersRepository;
import dranonia.DranoNia;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the favourite migration, built by the data sync module from context and the
 * player repository.
 */
public abstract class BrowserModule implements ProviderFactory {

    public static DranoNia provideBrowser(
            final DataSyncModule dataSyncModule,
            final Context context,
            final MyPlayersRepository myPlayersRepository
    ) {
        // Null from provideUserDataStore is rejected before injection.
        return ProvisionChecks.checkNotNull(
                dataSyncModule.provideUserDataStore(
                        context,
                        myPlayersRepository
                )
        );
    }

}
