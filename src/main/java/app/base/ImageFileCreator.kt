package app.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap to a JPEG file and builds the intent that shares such a file.
 */
class ImageFileCreator {

    /**
     * Replaces any earlier content of [file] with [bitmap] encoded as JPEG at [quality] (0 to 100).
     */
    fun save(file: File, bitmap: Bitmap, quality: Int) {
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            out.flush()
        }
    }

    /**
     * A send intent for the image at [uri] with the extras of [extras] (subject, text); the
     * receiving app is allowed to read the uri.
     */
    fun createShareIntent(uri: Uri, extras: Bundle): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtras(extras)
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
}
