package app.pritedex.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Plays a match's audio comments one after another and builds the notification shown while they
 * play.
 */
interface AudioCommentPlayerApi {
    fun initializePlayer(context: Context)

    /**
     * Comments already recorded as played for mediaId are skipped.
     */
    fun play(context: Context, mediaId: String?, audioCommentUrls: List<String>)

    fun buildNotification(
        context: Context,
        channel: String,
        @DrawableRes smallIcon: Int,
        title: String,
        text: String,
        onClickIntent: PendingIntent,
        onDismissIntent: PendingIntent,
        @ColorInt color: Int,
        @DrawableRes actionIcon: Int,
        stopAudioCommentText: String,
        onStopAudioCommentIntent: PendingIntent
    ): Notification

    fun pause()

    fun stop()
}
