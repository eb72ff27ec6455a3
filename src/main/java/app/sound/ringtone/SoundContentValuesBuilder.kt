/*
 * Fills a ContentValues row that describes a notification sound for MediaStore. It sets the title,
 * a display name ending in ".mp3", the MIME type and the artist (set to the application id), and
 * flags the sound as a notification and alarm sound but not a ringtone or music. The factory lets
 * callers supply the ContentValues instance.
 */
package app.sound.ringtone

import android.content.ContentValues
import android.provider.MediaStore
import app.config.BuildConfigInfoProvider
import translation.StringResolver

class SoundContentValuesBuilder(private val contentValuesFactory: () -> ContentValues) {

    constructor() : this(
        contentValuesFactory = { ContentValues() }
    )

    fun buildSoundValues(
        buildConfigInfoProvider: BuildConfigInfoProvider,
        translate: StringResolver,
        sound: NotificationSound
    ): ContentValues {
        return contentValuesFactory().apply {
            val appNameId = buildConfigInfoProvider.appNameResId
            // Unlike soundDisplayName, dots are kept: a translation "%s tone." with app "Foo"
            // gives the title "Foo tone." but the display name "Foo tone .mp3".
            put(MediaStore.MediaColumns.TITLE, translate.getTranslation(sound.nameResId).replace("%s", translate.getTranslation(appNameId)))
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                sound.soundDisplayName(translate, translate.getTranslation(appNameId)) + ".mp3"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
            put(MediaStore.Audio.Media.ARTIST, buildConfigInfoProvider.applicationId)
            put(MediaStore.Audio.Media.IS_RINGTONE, false)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }
    }
}
