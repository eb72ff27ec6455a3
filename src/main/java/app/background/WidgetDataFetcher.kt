/*
 * Turns a callback-based session from FeatureRegistry into a suspend call run on the IO
 * dispatcher, returning true when the session completes and false when it reports a result.
 */
package app.background

import app.coroutines.CoroutineDispatchers
import app.feature3.FeatureRegistry
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import task.runner.ResultCallback

class WidgetDataFetcher(private val dispatchers: CoroutineDispatchers) {

    suspend fun fetchOnDispatcher() = withContext(dispatchers.io()) { fetchWithCallback() }

    /**
     * suspendCoroutine allows one resume only, so a second callback from the same session would
     * throw IllegalStateException.
     */
    private suspend fun fetchWithCallback(): Boolean = suspendCoroutine { continuation ->
        val session = FeatureRegistry.getService().createSession()

        val callback = object : ResultCallback {
            private fun resumeWith(success: Boolean) {
                // The session is stopped before resuming, so it is released on either outcome.
                session.stop()
                continuation.resume(success)
            }

            // The result argument is ignored: any onResult gives false, and only onComplete gives
            // true.
            override fun onResult(result: Boolean) = resumeWith(false)
            override fun onComplete() = resumeWith(true)
        }

        session.start(callback, *FeatureRegistry.getSecondaryFeatures())
    }
}
