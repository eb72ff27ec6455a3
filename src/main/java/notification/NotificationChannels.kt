/*
 * Creates and maintains the app's notification channels: a sport channel whose sound and vibration
 * follow the ringtone settings, a soundless second sport channel, a low-importance audio channel
 * and a workers channel. setUpChannelsAsync waits until a sound is selected, then createChannels
 * tries the sport migration first. It stores the chosen sport id in
 * ChannelConstants.sportChannelId, recreates that channel if it is absent or renamed, adds the
 * other channels, and then obsolete ids are deleted. Later reads such as getChannelSoundName and
 * isDefaultChannelImportant use that shared id, so they depend on setup having run.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import app.config.BuildConfigInfoProvider
import app.sound.ringtone.NotificationSound
import app.sound.ringtone.RingtoneController
import app.sound.ringtone.SoundNames
import app.util3.DeviceUtils
import database2.ChannelConstants
import translation.StringResolver

internal class NotificationChannels(
    private val context: Context,
    private val translate: StringResolver,
    private val soundRepository: RingtoneController,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
    private val notificationChannelMigration: ChannelMigration,
    private val notificationChannelFactory: ChannelFactory,
    private val audioAttributesFactory: () -> AudioAttributes
) {
    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    /**
     * Creates the app's [channels][NotificationChannel], migrating the sport channel first if needed.
     */
    fun createChannels(
        manager: NotificationManager?,
        notificationChannelMigration: ChannelMigration,
        context: Context,
    ) {
        // A null manager skips all channel work.
        manager?.run {
            // Migration runs first because a successful move both fixes the sport id and creates
            // the migrated channel itself.
            val channelMigrated = notificationChannelMigration.migrateChannel(
                "ralravik-sport-channel-id", "ralravik-sport-channel-id-mig",
                this, this@NotificationChannels, context)

            if (channelMigrated) {
                ChannelConstants.sportChannelId = "ralravik-sport-channel-id-mig"
            } else {
                // Once a migrated channel exists it stays preferred, so later launches keep the
                // -mig id even though migration then returns false.
                val channelId =
                    if (getNotificationChannel("ralravik-sport-channel-id-mig") == null) "ralravik-sport-channel-id"
                    else "ralravik-sport-channel-id-mig"
                ChannelConstants.sportChannelId = channelId

                val channel = getNotificationChannel(channelId)
                val isChannelRenamed =
                    channel != null && channel.name !== translate.getTranslation(ChannelConstants.sportChannelNameRes)
                // If the channel is missing or renamed, it is rebuilt through
                // createDefaultChannel, which reads the id just stored above.
                if (channel == null || isChannelRenamed) {
                    createNotificationChannel(createDefaultChannel())
                }
            }

            // These three channels are created on every run; creating an existing id again only
            // updates what the system allows, such as the name.
            createNotificationChannel(createSportTtsChannel())
            createNotificationChannel(createPriteDexChannel())
            createNotificationChannel(createWorkersChannel())
        }
    }

    private fun deleteObsoleteChannels(manager: NotificationManager?) {
        manager?.run {
            deleteNotificationChannel("ralravik-data-sync-channel-id")
            deleteNotificationChannel("ralravik-sync-channel-id")
        }
    }

    /**
     * Channel settings are never shown on Huawei devices; on old MIUI they are shown only on
     * explicit request. For example, showChannelSettings false on old MIUI gives false, so the
     * app-level settings screen opens instead.
     */
    private fun shouldShowChannelSettings(showChannelSettings: Boolean): Boolean =
        !DeviceUtils.containsManufacturerOrBrand("huawei") &&
                (showChannelSettings || !DeviceUtils.isXiaomiOldMiui())


    fun createPriteDexChannel(): NotificationChannel {
        val importance: Int = NotificationManager.IMPORTANCE_LOW

        return notificationChannelFactory.createChannel("ralravik-audio-comments-channel-id",
            translate.getTranslation(ChannelConstants.priteDexNameRes), importance)
    }

    /**
     * Returns an intent that opens the channel's notification settings, or the app's notification
     * settings on Huawei devices and on old MIUI unless channel settings are requested.
     */
    fun createChannelSettingsIntent(
        context: Context,
        channelId: String?,
        showChannelSettings: Boolean,
    ): Intent =
        Intent(
            if (shouldShowChannelSettings(showChannelSettings)) {
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            } else {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }
        )
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)

    /**
     * Looks up the sport channel's ringtone title; when the title equals a bundled sound's
     * resource name, that sound's translated display name is returned instead, and any other title
     * passes through unchanged.
     */
    internal fun getChannelSoundName(context: Context?): String {
        val channel = notificationManager.getNotificationChannel(ChannelConstants.sportChannelId)
        var soundName = getRingtoneTitle(context, channel.sound)
        when (soundName) {
            NotificationSound.NOTIFICATION.resourceName() -> {
                soundName = SoundNames.soundDisplayName(
                    NotificationSound.NOTIFICATION,
                    translate,
                    translate.getTranslation(buildConfigInfoProvider.defaultSoundNameRes()),
                )
            }
            NotificationSound.WHISTLE.resourceName() -> {
                soundName = SoundNames.soundDisplayName(
                    NotificationSound.WHISTLE,
                    translate,
                    translate.getTranslation(buildConfigInfoProvider.defaultSoundNameRes()),
                )
            }
        }
        return soundName
    }

    fun createDefaultChannel(): NotificationChannel {
        return createChannel(ChannelConstants.sportChannelId, NotificationManager.IMPORTANCE_HIGH)
    }

    /**
     * Shared by the default and the migrated sport channels. The sound comes from the ringtone
     * file path and vibration from the controller's enabled flag, with green lights and the shared
     * vibration pattern.
     */
    internal fun createChannel(channelId: String?, importance: Int): NotificationChannel {
        val channel = notificationChannelFactory.createChannel(channelId,
            translate.getTranslation(ChannelConstants.sportChannelNameRes), importance)

        channel.setSound(getSoundUri(), audioAttributesFactory())
        channel.enableVibration(isVibrationEnabled())
        channel.lightColor = Color.GREEN
        channel.enableLights(true)
        channel.vibrationPattern = ChannelConstants.vibrationPattern
        return channel
    }

    fun createSportTtsChannel(): NotificationChannel {
        val channel = notificationChannelFactory.createChannel("ralravik-sport-channel-id-tts",
            translate.getTranslation(ChannelConstants.sportTtsNameRes),
            NotificationManager.IMPORTANCE_HIGH)

        // A null sound makes this channel silent while it keeps the same audio attributes, lights
        // and vibration pattern as the sport channel.
        channel.setSound(null, audioAttributesFactory())
        channel.lightColor = Color.GREEN
        channel.enableLights(true)
        channel.vibrationPattern = ChannelConstants.vibrationPattern
        return channel
    }

    /**
     * An empty stored path gives null, so the channel is created without a sound.
     */
    private fun getSoundUri(): Uri? {
        val path: String = soundRepository.getFilePath()
        return if (path.isNotEmpty()) {
            Uri.parse(path)
        } else null
    }

    /**
     * Returns an empty string when no ringtone can be resolved for the uri.
     */
    internal fun getRingtoneTitle(context: Context?, uri: Uri?): String {
        val ringtone = RingtoneManager.getRingtone(context, uri)
        return if (ringtone != null) ringtone.getTitle(context) else ""
    }

    private fun isVibrationEnabled(): Boolean {
        return soundRepository.isEnabled()
    }

    fun createWorkersChannel(): NotificationChannel {
        val importance: Int = NotificationManager.IMPORTANCE_DEFAULT

        return notificationChannelFactory.createChannel("ralravik-workers-channel-id",
            translate.getTranslation(ChannelConstants.workersNameRes), importance)
    }

    fun setUpChannelsAsync() {
        // Runs as a callback of the ringtone controller, and obsolete ids are deleted only after
        // the current channels exist.
        soundRepository.runWhenSoundSelected {
            createChannels(notificationManager, notificationChannelMigration, context)
            deleteObsoleteChannels(notificationManager)
        }
    }

    internal fun isChannelImportant(channelId: String?): Boolean {
        val channel = notificationManager.getNotificationChannel(channelId)
        // Only default importance and higher count as important; low, min and none do not.
        return channel.importance > NotificationManager.IMPORTANCE_LOW
    }

    internal fun isDefaultChannelImportant(): Boolean {
        return isChannelImportant(ChannelConstants.sportChannelId)
    }

    /**
     * A channel set to vibrate but at low importance still reports false.
     */
    internal fun vibrationEnabled(channelId: String): Boolean {
        return isChannelImportant(channelId) &&
                notificationManager.getNotificationChannel(channelId).shouldVibrate()
    }
}
