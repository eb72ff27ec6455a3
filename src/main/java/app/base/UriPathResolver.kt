/*
 * Turns the callback-based PathResolver into one suspending call that resolves a single Uri to a
 * file path string. The request is non-strict and passes the Uri's path as its only authority. A
 * success callback resumes with the path, while a null path, a cancel or a failure resumes with a
 * RuntimeException.
 */
package app.base

import android.content.Context
import android.net.Uri
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import n6.PathListener
import n6.PathResolver
import p6.ResolveOptions
import p6.ResolveRequest

class UriPathResolver {
    suspend fun resolveFilePath(uri: Uri, context: Context): String {
        // Resumes exactly once, from a success, failure or cancel callback; onStart and
        // onProgress never resume it.
        return suspendCancellableCoroutine { continuation ->
            PathResolver.resolve(
                context = context,
                uris = listOf(uri),
                options = ResolveOptions(),
                request = ResolveRequest(
                    strict = false,
                    uriAuthorities = listOf(
                        uri.path.toString()
                    )
                ),
                listener = object : PathListener {
                    override fun onStart(id: Int) {
                        // no-op
                    }

                    override fun onProgress(id: Int, progress: Float) {
                        // no-op
                    }

                    // A null path is turned into an exception, so callers get either a non-null
                    // String or a throw.
                    override fun onSuccess(id: Int, time: Long, path: String?) {
                        path?.let {
                            continuation.resume(
                                value = path,
                                onCancellation = {}
                            )
                        } ?: continuation.resumeWithException(
                            RuntimeException("path is null")
                        )
                    }

                    // Resolver cancellation surfaces as a plain RuntimeException, not a coroutine
                    // CancellationException, so callers handle it like any other failure.
                    override fun onCancel(id: Int) {
                        continuation.resumeWithException(RuntimeException("path resolution cancelled"))
                    }

                    // The resolver's message becomes the exception message.
                    override fun onFailure(id: Int, failureMessage: String) {
                        continuation.resumeWithException(RuntimeException(failureMessage))
                    }
                }
            )
        }
    }
}
