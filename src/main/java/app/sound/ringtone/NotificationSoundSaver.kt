/*
 * Copies bundled raw notification sounds to shared storage, either as MediaStore rows under the
 * notifications relative path or as files in the app's external notifications directory that are
 * then registered in the audio collection. Both batch entry points run every sound through
 * copySounds, which reports one completion or the first failure's message to the listener. The
 * MediaStore path inserts a pending row, streams the resource into it through MediaStoreWriter,
 * then clears the pending flag. Duplicates are checked before writing, by file existence or by a
 * title and owner query whose cursor checkExistingSounds reads and closes.
 */
package app.sound.ringtone

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.os.Environment
import app.config.BuildConfigInfoProvider
import app.util3.AppStorage
import translation.StringResolver
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class NotificationSoundSaver(
    private val context: Context,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
    private val translator: StringResolver,
    private val soundsStorageHelper: MediaStoreWriter,
    private val notificationSounds: List<NotificationSound>,
    private val soundContentValueProvider: SoundContentValuesBuilder,
    private val fileFactory: (File, String) -> File = { destinationDir, fileName ->
        File(destinationDir, fileName)
    },
    private val fileOutputStreamFactory: (File) -> FileOutputStream = { file ->
        FileOutputStream(file)
    }
) {

    // Null when external storage is unavailable, in which case saveToExternalStorage does nothing.
    private val notificationsDir =
        context.getExternalFilesDir(Environment.DIRECTORY_NOTIFICATIONS)
    private val contentResolver: ContentResolver = context.contentResolver

    // Uses the default sound list and the default File and FileOutputStream factories.
    constructor(
        context: Context,
        buildConfigInfoProvider: BuildConfigInfoProvider,
        translator: StringResolver,
        soundsStorageHelper: MediaStoreWriter,
        soundContentValueProvider: SoundContentValuesBuilder
    ) : this(
        context = context,
        buildConfigInfoProvider = buildConfigInfoProvider,
        translator = translator,
        soundsStorageHelper = soundsStorageHelper,
        notificationSounds = NotificationSound.defaults(),
        soundContentValueProvider = soundContentValueProvider
    )

    // Deletes matching entries stored outside the notifications directory; returns true
    // only when matches exist and all of them are already in place.
    fun checkExistingSounds(cursor: Cursor): Boolean {
        // The cursor is expected to carry both _id and relative_path, as the projection in
        // existsInMediaStore provides.
        val idColumn = cursor.getColumnIndex("_id")
        val pathColumn = cursor.getColumnIndex("relative_path")
        val rows = mutableListOf<Pair<String, String>>()

        if (cursor.moveToFirst()) {
            // Rows are collected first so that all deletions happen after the cursor has been
            // fully read.
            do {
                rows.add(cursor.getString(idColumn) to cursor.getString(pathColumn))
            } while (cursor.moveToNext())

            var deletedPaths = 0
            rows.forEach { (id, path) ->
                if (!path.startsWith(Environment.DIRECTORY_NOTIFICATIONS)) {
                    contentResolver.delete(
                        soundsStorageHelper.getAudioContentUri(),
                        "_id=$id",
                        null
                    )
                    deletedPaths++
                }
            }

            val result = rows.size > 0 && deletedPaths == 0
            cursor.close()
            return result
        }

        cursor.close()
        return false
    }

    // An exception from any sound stops the loop, so later sounds are not copied and onComplete is
    // not called.
    private fun copySounds(listener: SoundCopyListener, action: (NotificationSound) -> Unit) {
        try {
            for (sound in notificationSounds) {
                action(sound)
            }
            listener.onComplete()
        } catch (exception: Exception) {
            listener.onError(exception.message ?: "Error occurred while copying sounds.")
        }
    }

    fun saveAllToMediaStore(listener: SoundCopyListener) {
        copySounds(listener, ::saveToMediaStore)
    }

    fun saveAllToExternalStorage(listener: SoundCopyListener) {
        copySounds(listener, ::saveToExternalStorage)
    }

    fun openSoundStream(sound: NotificationSound): InputStream =
        context.resources.openRawResource(sound.resourceId)

    fun registerMediaFile(file: File, sound: NotificationSound) {
        soundContentValueProvider
            .buildSoundValues(buildConfigInfoProvider, translator, sound)
            .apply {
                // The file path and size are added to the shared sound values so the new row
                // points at the file just written.
                put("_data", file.absolutePath)
                put("_size", file.length())
            }
            .also {
                // Removing any row with the same _data first means repeated registration of one
                // file leaves a single row.
                contentResolver.delete(
                    soundsStorageHelper.getAudioContentUri(),
                    "_data=\"${file.absolutePath}\"",
                    null
                )
                contentResolver.insert(soundsStorageHelper.getAudioContentUri(), it)
            }
    }

    fun saveToExternalStorage(sound: NotificationSound) {
        val destinationDir = notificationsDir ?: return
        val fileName = translator.getTranslation(sound.translationKey)
        val file = fileFactory(destinationDir, fileName)

        // An existing file is neither rewritten nor re-registered, so each file name is written at
        // most once.
        if (file.exists()) {
            return
        }

        openSoundStream(sound).use { stream ->
            fileOutputStreamFactory(file).use { out ->
                soundsStorageHelper.copyStream(stream, out)
            }
            // This runs after the output stream is closed, so file.length() in registerMediaFile
            // sees the full size.
            file.setReadable(true, false)
            AppStorage.prepareDirs(file)
            registerMediaFile(file, sound)
        }
    }

    fun saveToMediaStore(sound: NotificationSound) {
        val values = soundContentValueProvider
            .buildSoundValues(buildConfigInfoProvider, translator, sound)
            .apply {
                put("relative_path", Environment.DIRECTORY_NOTIFICATIONS)
                // The row stays pending until the bytes are written; the later update clears the
                // flag.
                put("is_pending", true)
            }

        // When only misplaced entries exist, checkExistingSounds deletes them, returns false, and
        // the insert proceeds.
        if (existsInMediaStore(values)) {
            return
        }

        val externalContentUri = contentResolver.insert(
            soundsStorageHelper.getAudioContentUri(),
            values
        )

        // A null insert result skips writing without reporting an error.
        externalContentUri?.also {
            openSoundStream(sound).use { stream ->
                soundsStorageHelper.writeToMediaStore(contentResolver, externalContentUri, stream)

                // Clearing values makes the update change only is_pending, not the title or path.
                values.clear()
                values.put("is_pending", false)
                contentResolver.update(externalContentUri, values, null, null)
            }
        }
    }

    fun existsInMediaStore(values: ContentValues): Boolean {
        val collection = soundsStorageHelper.getAudioContentUri()
        val projection = arrayOf("_id", "title", "artist", "owner_package_name", "relative_path")
        val selection = "title=? AND owner_package_name=?"
        // The title is queried with dots replaced by spaces, for example "a.b" as "a b"; the
        // artist value fills the owner_package_name argument.
        val selectionArgs = arrayOf(
            values.getAsString("title").replace('.', ' '),
            values.getAsString("artist")
        )
        val query = contentResolver.query(collection, projection, selection, selectionArgs, null, null)

        // A null cursor counts as not existing, so saveToMediaStore goes on to insert.
        return query?.let(::checkExistingSounds) ?: run {
            false
        }
    }
}
