/*
 * Moves a notification channel whose sound lives in the media store onto a new channel id that
 * plays a bundled raw sound instead. migrateChannel reads the old channel and picks the whistle or
 * the plain notification sound by comparing ringtone titles. It copies importance, lights,
 * vibration and lockscreen visibility, then deletes the old channel and creates the new one. It
 * returns true only when this replacement happens; a missing channel, a channel with no sound, or
 * a sound outside the media store leaves everything unchanged and returns false.
 */
package notification

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import app.config.BuildConfigInfoProvider
import app.sound.ringtone.MediaStoreWriter
import app.sound.ringtone.NotificationSound
import app.sound.ringtone.SoundNames
import translation.StringResolver

internal class ChannelMigration(private val soundsStorageHelper: MediaStoreWriter, private val buildConfigInfoProvider: BuildConfigInfoProvider, private val translate: StringResolver) {
    /**
     * A title that differs from the whistle's display name falls back to the plain notification
     * sound, and so does an empty title from an unresolvable uri.
     */
    private fun getSoundType(
        uri: Uri,
        channels: NotificationChannels,
        context: Context,
    ): NotificationSound =
        if (channels.getRingtoneTitle(context, uri) == SoundNames.soundDisplayName(
                NotificationSound.WHISTLE, translate,
                translate.getTranslation(buildConfigInfoProvider.defaultSoundNameRes()),
            )
        ) {
            NotificationSound.WHISTLE
        } else {
            NotificationSound.NOTIFICATION
        }

    internal fun migrateChannel(
        channelIdFrom: String,
        channelIdMigrated: String,
        notificationManager: NotificationManager,
        notificationChannelHandler: NotificationChannels,
        appContext: Context,
    ): Boolean {

        val oldNotificationsChannel = notificationManager
            .getNotificationChannel(channelIdFrom) ?: return false

        val sound = oldNotificationsChannel.sound
        val soundType: NotificationSound
        if (sound != null) {
            if (sound.toString().contains(
                    soundsStorageHelper.getAudioContentUri().toString(),
                )
            ) {
                // A new id is needed because the system keeps a channel's sound once the channel
                // has been created.
                val migratedChannel = notificationChannelHandler.createChannel(
                    channelIdMigrated, oldNotificationsChannel.importance
                )
                soundType = getSoundType(sound, notificationChannelHandler, appContext)
                // A sound stored in the media store is replaced by the bundled raw resource of the same type
                migratedChannel.setSound(
                    Uri.parse(
                        "android.resource://${buildConfigInfoProvider.packageName()}/raw/${soundType.resourceName()}"
                    ), oldNotificationsChannel.audioAttributes,
                )
                migratedChannel.enableLights(oldNotificationsChannel.shouldShowLights())
                // vibrationEnabled also requires importance above low, so a low-importance channel
                // is migrated with vibration turned off.
                migratedChannel.enableVibration(notificationChannelHandler.vibrationEnabled(channelIdFrom))
                migratedChannel.lockscreenVisibility = oldNotificationsChannel.lockscreenVisibility

                notificationManager.deleteNotificationChannel(channelIdFrom)
                notificationManager.createNotificationChannel(migratedChannel)

                return true
            }
        }
        return false
    }
}
