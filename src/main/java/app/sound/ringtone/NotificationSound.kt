package app.sound.ringtone

import eu.ralravik.RalraVik_cz.R

/**
 * The notification sounds the app ships as raw resources. [nameResId] is the display name, in
 * which "%s" stands for the app name; [translationKey] names the copy saved to the device's
 * notifications folder; [fileName] is the raw resource's name, the last segment of its
 * android.resource URI.
 */
enum class NotificationSound(
    val nameResId: Int,
    val translationKey: Int,
    val resourceId: Int,
    val fileName: String,
) {
    NOTIFICATION(
        R.string.sound_notification_name,
        R.string.sound_notification_file,
        R.raw.sound_notification,
        "sound_notification",
    ),
    WHISTLE(
        R.string.sound_whistle_name,
        R.string.sound_whistle_file,
        R.raw.sound_whistle,
        "sound_whistle",
    );

    /**
     * The name a ringtone built from this sound's resource URI reports as its title.
     */
    fun resourceName(): String = fileName

    companion object {
        /**
         * Every shipped sound, in the order they are copied to the device.
         */
        fun defaults(): List<NotificationSound> = entries

        /**
         * The sound a channel gets while the user has chosen none.
         */
        fun defaultSound(): NotificationSound = NOTIFICATION
    }
}
