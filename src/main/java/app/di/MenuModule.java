package app.di;

import android.content.Context;

import app.background.WorkerFactory2;
import work.WorkManager;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the work manager, set up by its module with context and the worker factory.
 */
public abstract class MenuModule implements ProviderFactory {

    public static WorkManager provideMenu(
            final WorkManagerModule workManagerModule,
            final Context context,
            final WorkerFactory2 rWorkerFactory
    ) {
        // A null work manager fails at provision time.
        return ProvisionChecks.checkNotNull(
                workManagerModule.provideWorkManager(
                        context,
                        rWorkerFactory
                )
        );
    }

}
