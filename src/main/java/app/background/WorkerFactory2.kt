/*
 * Delegating WorkManager factory that resolves a worker class name to a provider in an injected
 * map and lets that provider's child factory build the worker. Returning null, when the class
 * cannot be loaded or matches no key, lets WorkManager fall back to its default reflective
 * creation.
 */
package app.background

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider as OkHttpClientFactoryProvider
import app.background.WorkerFactory as ChildWorkerFactory

class WorkerFactory2(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards OkHttpClientFactoryProvider<ChildWorkerFactory>>,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? {
        val workerClass = try {
            Class.forName(workerClassName)
        } catch (e: ClassNotFoundException) {
            return null
        }
        // isAssignableFrom accepts a key that is the named class or one of its subclasses, and the
        // first such entry in map iteration order wins.
        workerFactories.entries.firstOrNull { workerClass.isAssignableFrom(it.key) }.let { entry ->
            entry?.value?.let { provider ->
                return provider.get().createWorker(appContext, workerParameters)
            }
        }
        return null
    }
}
