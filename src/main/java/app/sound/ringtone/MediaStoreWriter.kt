/*
 * Supplies the audio collection URI for the running Android version and copies an input stream
 * into a file stream or into a content-resolver entry opened for writing.
 */
package app.sound.ringtone

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.FileOutputStream
import java.io.InputStream

class MediaStoreWriter {

    fun copyStream(inputStream: InputStream, destinationFile: FileOutputStream) {
        inputStream.copyTo(destinationFile)
    }

    fun getAudioContentUri(): Uri =
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the primary external volume is named explicitly; older releases use the
            // legacy external constant.
            MediaStore.Audio.Media.getContentUri("external_primary")
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

    fun writeToMediaStore(
        contentResolver: ContentResolver,
        mediaStoreUri: Uri,
        assetStream: InputStream
    ) {
        // A null descriptor skips the copy silently; use closes the descriptor afterwards.
        contentResolver.openFileDescriptor(mediaStoreUri, "w")?.use { fileDescriptor ->
            assetStream.copyTo(
                FileOutputStream(fileDescriptor.fileDescriptor),
                1024
            )
        }
    }
}
