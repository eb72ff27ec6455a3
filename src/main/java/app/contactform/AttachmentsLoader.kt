/*
 * Loads picked attachments as a cold progress flow, compressing each URI in order and keeping a
 * running size total. It hands the collected bytes to a callback only if the whole batch stays
 * within the configured limit.
 */
package app.contactform

import android.content.Context
import android.net.Uri
import app.config.AppConfig
import app.media.MediaCompressor
import app.state.factory.RawBytes
import app.util.toMegablytes
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.coroutineContext

class AttachmentsLoader(
    private val context: Context,
    private val config: AppConfig,
    private val compressMediaHandler: MediaCompressor,
) {

    /**
     * Emitted values are indices before each compression, -1 on overflow, then uris.size and
     * uris.size + 1. For example, three URIs within the limit give 0, 1, 2, 3, 4.
     */
    fun loadAttachments(uris: List<Uri>, setAttachments: (List<RawBytes>) -> Unit): Flow<Int> {
        return flow {
            val attachments: MutableList<RawBytes> = mutableListOf()
            var totalSize = 0.0
            uris.forEachIndexed { index, uri ->
                emit(index) // emit progress
                val bytes = compressMediaHandler.compressMedia(context, uri)
                // A URI whose compression returns null is skipped and adds nothing to the total.
                if (bytes != null) {
                    totalSize += bytes.toMegablytes()
                    // The limit is compared in megabytes by dividing the configured size by
                    // 1000000. Once it is exceeded, -1 is emitted, the collecting coroutine is
                    // cancelled and setAttachments is never called.
                    if (totalSize > config.contactForm().maxAttachmentsSize() / 1000000) {
                        emit(-1) // size limit exceeded
                        coroutineContext.cancel()
                        return@flow
                    }
                    attachments.add(RawBytes(bytes))
                }
            }
            // This runs only after every URI has been processed within the limit, so the callback
            // receives the full list, or an empty one if all compressions returned null.
            setAttachments(attachments)
            emit(uris.size) // all uris processed
            // The final emission follows a 200 ms pause after the completion signal.
            delay(200)
            emit(uris.size + 1)
        }
    }

    companion object
}
