package database2

import eu.ralravik.RalraVik_cz.R

/**
 * Ids, names and vibration of the app's notification channels. The sport channel's id changes to
 * its migrated id once the channel has been migrated (NotificationChannels sets it on start).
 */
object ChannelConstants {

    @JvmStatic
    var sportChannelId: String = "ralravik-sport-channel-id"

    val sportChannelNameRes: Int = R.string.channel_sport

    val sportTtsNameRes: Int = R.string.channel_sport_tts

    val priteDexNameRes: Int = R.string.channel_audio_comments

    val workersNameRes: Int = R.string.channel_workers

    /**
     * Off/on durations in milliseconds, starting with the delay before the first buzz.
     */
    val vibrationPattern: LongArray = longArrayOf(0L, 250L, 250L, 250L)
}
