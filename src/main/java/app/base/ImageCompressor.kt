/*
 * Re-encodes image bytes on the IO dispatcher in a format chosen from the MIME type. Each pass
 * cuts quality by about 10% until one of these holds: the output is at most 200 KiB, quality
 * reaches 5, the coroutine is cancelled, or the format is PNG, which gets only one pass. Any
 * exception is logged and the input bytes are returned.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import app.log.LogHub
import app.log.LogLevel
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class ImageCompressor(private val logger: LogHub) {

    suspend fun compress(bytes: ByteArray, mime: String): ByteArray = withContext(Dispatchers.IO) {
        try {
            var stream: ByteArrayOutputStream
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ensureActive()
            val format = mimeToCompressFormat(mime)
            var quality = 90

            // Lower the quality step by step until the image fits the size limit
            do {
                // Each pass gets a fresh stream, so only the latest attempt is measured and
                // returned; closing it through use leaves its bytes readable.
                stream = ByteArrayOutputStream()
                stream.use {
                    bitmap.compress(format, quality, it)

                    // Quality drops 90, 81, 73, 66 and so on. It is lowered after encoding, so the
                    // loop test sees the next quality, not the one just used.
                    quality -= (quality * 0.1).roundToInt()
                }
            } while (isActive && stream.toByteArray().size > COMPRESS_UPPER_LIMIT && quality > COMPRESS_LOWER_LIMIT && format != Bitmap.CompressFormat.PNG)

            stream.toByteArray()
        } catch (ex: Exception) {
            logger.withPrevious(LogLevel.ERROR) {
                it.logThrowable(ex)
            }
            bytes
        }
    }

    private fun mimeToCompressFormat(mimeType: String): Bitmap.CompressFormat {
        return when (mimeType) {
            "image/png" -> Bitmap.CompressFormat.PNG
            "image/webp" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Bitmap.CompressFormat.WEBP_LOSSY
                } else {
                    Bitmap.CompressFormat.WEBP
                }
            }
            else -> Bitmap.CompressFormat.JPEG
        }
    }
    companion object {
        private const val COMPRESS_UPPER_LIMIT = 200 * 1024 //  200kB
        private const val COMPRESS_LOWER_LIMIT = 5
    }

}
