/*
 * Turns a callback-based remote load into a suspending call that resumes with the loader's result
 * or its error.
 */
package app.playback

import android.content.Context
import app.loader.FetchCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import unnamed.ContextBuilder

internal object RemoteFetcher {
    suspend fun fetch(
        context: Context,
        request: FetchRequest
    ): FetchResult {
        // Only Remote requests are handled; any other type throws NoWhenBranchMatchedException
        // before any loading starts.
        return when (request) {
            is FetchRequest.Remote -> suspendCoroutine { continuation ->
                ContextBuilder.with(context).load(request.url()).into(RemoteFetcherCallback(continuation))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The loader must call exactly one of these methods, once, because a continuation can be
     * resumed only a single time.
     */
    private class RemoteFetcherCallback(
        private val continuation: Continuation<FetchResult>
    ) : FetchCallback {
        override fun onResult(result: FetchResult) {
            continuation.resume(result)
        }

        override fun onError(throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    }
}
