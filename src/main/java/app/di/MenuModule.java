/*
 * Provides WorkManager through WorkManagerModule.provideWorkManager, which receives the Context
 * and a WorkerFactory2.
 */
package app.di;

import android.content.Context;

import app.background.WorkerFactory2;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MenuModule implements Factory {

    /**
     * The instance returned there is passed on unchanged, or a NullPointerException is thrown if
     * it is null.
     */
    public static WorkManager provideMenu(
            final WorkManagerModule workManagerModule,
            final Context context,
            final WorkerFactory2 rWorkerFactory
    ) {
        return Preconditions.checkNotNull(
                workManagerModule.provideWorkManager(
                        context,
                        rWorkerFactory
                )
        );
    }

}
