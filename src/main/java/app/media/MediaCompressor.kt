/*
 * Produces compressed bytes for media picked by Uri, and compressMedia chooses the path by MIME
 * type. Images are read fully into memory and passed to ImageCompressor. Types for which
 * isReserved holds go through the resolver instead, and its output file is read back and then
 * deleted. Both paths return null when reading yields nothing, and the video path also logs any
 * exception and returns null.
 */
package app.media

import android.content.Context
import android.net.Uri
import app.base.ImageCompressor
import app.base.UriPathResolver
import app.log.LogHub
import app.log.LogLevel
import app.ui.util.getMimeType
import app.ui.util.isReserved
import app.ui.util.readUriBytes
import java.io.File

class MediaCompressor(
    private val imageCompressor: ImageCompressor,
    private val videoCompressor: UriPathResolver,
    private val logger: LogHub,
) {

    suspend fun compressImage(uri: Uri, mimeType: String, context: Context): ByteArray? {
        val inputBytes = context.readUriBytes(uri) ?: return null
        return imageCompressor.compress(inputBytes, mimeType)
    }

    suspend fun compressVideo(uri: Uri, context: Context): ByteArray? {
        return try {
            val outputPath = videoCompressor.resolveFilePath(uri, context)
            val outputFile = File(outputPath)
            val resultBytes = Uri.fromFile(outputFile)?.let { context.readUriBytes(it) }
            // The delete runs only if resolving and reading did not throw.
            outputFile.delete()
            resultBytes
        } catch (e: Exception) {
            logger.withPrevious(LogLevel.ERROR) {
                it.logThrowable(e)
            }
            null
        }
    }

    suspend fun compressMedia(context: Context, uri: Uri): ByteArray? {
        // orEmpty turns a missing MIME type into an empty string before the isReserved check.
        val mimeType = context.getMimeType(uri).orEmpty()
        return if (mimeType.isReserved) {
            compressVideo(uri, context)
        } else {
            compressImage(uri, mimeType, context)
        }
    }
}
