/*
 * Context helpers that create a picture file in app-specific external storage and register it with
 * the media scanner. They also resolve colours, drawables and theme attributes, find the hosting
 * Activity, and read a content URI fully into memory on the IO dispatcher.
 */
package app.ui.util

import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
fun Context.createImageFile(): File {
    // Locale.US keeps the digits ASCII whatever the device language is.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // getExternalFilesDir returns null when external storage is unavailable, and createTempFile
    // then falls back to the system temporary directory.
    if (null != storageDir && !storageDir.exists()) {
        storageDir.mkdirs()
    }

    // createTempFile inserts a unique sequence between prefix and suffix, so two calls in the same
    // second still give distinct files.
    val image = File.createTempFile(
            timeStamp, /* prefix */
            ".jpg", /* suffix */
            storageDir      /* directory */
    )

    scanMediaFile(image)
    return image
}

inline fun Context.getColorCompat(id: Int): Int = ResourcesCompat.getColor(resources, id, theme)

/**
 * The colour of the resource [colorRes] under the theme of [context].
 */
@JvmName("colorCompat")
fun getColorCompat(context: Context, colorRes: Int): Int = context.getColorCompat(colorRes)

inline fun Context.getDrawableCompat(id: Int): Drawable? = ResourcesCompat.getDrawable(resources, id, theme)

inline fun Context.getThemeAttributeValue(attr: Int): Int = TypedValue()
	.also { theme.resolveAttribute(attr, it, true)}
	.data
inline fun Context.getMimeType(uri: Uri) = contentResolver.getType(uri)

/**
 * A null MIME type array lets the scanner infer the type from the file extension.
 */
fun Context.scanMediaFile(file: File) {

    MediaScannerConnection.scanFile(this, arrayOf(file.absolutePath), null
    ) { path, uri -> onScanCompleted(path, uri) }
}

fun onScanCompleted(path: String?, uri: Uri?) {
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity appears, e.g. a
 * ContextThemeWrapper around an Activity returns that Activity, and a chain that ends in a
 * non-wrapper Context returns null.
 */
tailrec fun Context.findActivity(): Activity? = when(this) {
	is Activity -> this
	else -> if (this !is ContextWrapper) {
		null
	} else {
		baseContext.findActivity()
	}
}

/**
 * @return the content of the uri as raw bytes
 */
suspend inline fun Context.readUriBytes(uri: Uri): ByteArray? = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO, so callers may use it from the main thread, and I/O errors give null
    // instead of throwing.
    try {
	    val inputStream: InputStream? = contentResolver.openInputStream(uri)
	    try {
	    val byteBuff = ByteArrayOutputStream()

	    // Copies in 1024-byte chunks, e.g. a 2500-byte stream takes reads of 1024, 1024 and 452
	    // before read returns -1.
	    val buffSize = 1024
	    val buff = ByteArray(buffSize)

	    var len = 0
	    // A null stream from the resolver counts as -1 at once, giving an empty array rather than
	    // null.
	    while ((inputStream?.read(buff) ?: -1).also { len = it } != -1) {
		    byteBuff.write(buff, 0, len)
	    }

	    byteBuff.toByteArray()
	    } finally {
		    // Closing in finally releases the stream even when a read throws.
		    inputStream?.close()
	    }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        null
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
