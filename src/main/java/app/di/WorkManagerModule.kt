package app.di

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.background.WorkerFactory2
import dagger.Provides

class WorkManagerModule {
    /**
     * WorkManager.initialize throws if WorkManager is already initialized, so this provider must
     * run only once per process and before any other getInstance call.
     */
    @Provides
    fun provideWorkManager(context: Context, workerFactory: WorkerFactory2): WorkManager {
        // initialize with the custom worker factory before the instance is requested
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(workerFactory).build())
        return WorkManager.getInstance(context)
    }
}
