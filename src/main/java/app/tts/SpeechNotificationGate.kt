package app.tts

import androidx.core.app.NotificationManagerCompat as NotificationManager
import app.time.Clock

/**
 * Determines whether notification speech can be played.
 *
 * The gate evaluates multiple conditions:
 * - user setting for Text-To-Speech is enabled
 * - speech is enabled for the concrete notification
 * - system notifications are enabled
 * - notification channel exists and its importance is not none
 * - notification time is within the allowed time window
 * - audio output is currently available
 *
 * Time constraints:
 * - Allowed window: from [RECENT_MILLIS] in the past to [FUTURE_MILLIS] in the future
 *
 * @property settingsTextToSpeechProvider returns whether text-to-speech is enabled in settings
 * @property settingsTextToSpeechTypeProvider returns the configured speech output type
 * @property currentTime provides current system time
 */
class SpeechNotificationGate(
    private val notificationManager: NotificationManager,
    private val settingsTextToSpeechProvider: () -> Boolean,
    private val settingsTextToSpeechTypeProvider: () -> Number,
    private val currentTime: Clock,
    private val audioTypeChecker: AudioOutputChecker,
) {
    /**
     * Checks whether speech is allowed for the given notification.
     *
     * @param text notification text to validate
     * @param timeMillis notification timestamp
     * @param notificationSpeechEnabled per-notification speech flag
     * @return `true` when all conditions are satisfied
     */
    fun isSpeechAllowed(
        text: String?,
        timeMillis: Long,
        notificationSpeechEnabled: Boolean,
    ): Boolean {
        // Empty or null text is rejected first, before any settings or system service is queried.
        if (text.isNullOrEmpty()) return false
        if (!settingsTextToSpeechProvider.invoke()) return false
        if (!notificationSpeechEnabled) {
            // Text-to-Speech is not enabled for this notification
            return false
        }
        // Per-app notifications being turned off by the user also silences speech.
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }
        val channel = notificationManager.getNotificationChannel(SPORT_NOTIFICATION_CHANNEL_ID)
        // A missing channel blocks speech the same way as a channel with importance NONE.
        if (channel == null || channel.importance == android.app.NotificationManager.IMPORTANCE_NONE) {
            return false
        }
        val now = currentTime.currentTimeMillis()
        // A timestamp of 0 skips the window check. Example: with now = 1,000,000 ms, accepted
        // times are from now minus 1,800,000 up to now plus 600,000.
        if ((timeMillis < now - RECENT_MILLIS || timeMillis > now + FUTURE_MILLIS) && timeMillis != 0L) {
            return false
        }
        // The numeric setting is truncated to Int before mapping; a null result from fromValue
        // makes the checker return false.
        return audioTypeChecker.isOutputAvailable(
            FetchResult.fromValue(settingsTextToSpeechTypeProvider.invoke().toInt()),
        )
    }

    private companion object {
        const val SPORT_NOTIFICATION_CHANNEL_ID = "ralravik-sport-channel-id-tts"
        /**
         * 1,000 * 60 * 30 = 1,800,000 ms; the constant is a Long so the sums with now use Long
         * arithmetic.
         */
        const val RECENT_MILLIS = 1_000L * 60L * 30L // 30 minutes
        const val FUTURE_MILLIS = 1_000L * 60L * 10L // 10 minutes
    }
}
