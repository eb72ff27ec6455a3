/*
 * Produces the DranoNia binding via DataSyncModule.provideUserDataStore.
 */
package app.di;

import android.content.Context;

import app.feature.TabProvider;
import dranonia.DranoNia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrowserModule implements Factory {

    /**
     * The Context and the TabProvider are forwarded in that order to provideUserDataStore, and a
     * null return throws a NullPointerException.
     */
    public static DranoNia provideBrowser(
            final DataSyncModule dataSyncModule,
            final Context context,
            final TabProvider myPlayersRepository
    ) {
        return Preconditions.checkNotNull(
                dataSyncModule.provideUserDataStore(
                        context,
                        myPlayersRepository
                )
        );
    }

}
