/*
 * Plays a list of audio comment URLs for a media id through a lazily created ExoPlayer, and builds
 * the ongoing notification shown during playback. play drops URLs already stored as played, queues
 * the rest and attaches a fresh AudioCommentPlaybackListener, which records progress and calls
 * restartPlayer on errors. restartPlayer releases the player, creates a new one and calls play
 * again, so the retry skips the comments recorded so far.
 */
package app.pritedex.player

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.store.KeyValueStore

class AudioCommentPlayer(
    private val exoplayerCreator: ExoPlayerCreator,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    private val priteDexLastPlayedHandler: KeyValueStore,
    private val mediaItemBuilder: MediaItem.Builder = MediaItem.Builder()
) : AudioCommentPlayerApi {
    /**
     * This is null before initializePlayer and after stop, and the safe calls below do nothing
     * while it is null.
     */
    private var player: ExoPlayer? = null
    private var playbackListener: AudioCommentPlaybackListener? = null

    override fun initializePlayer(context: Context) {
        player = exoplayerCreator.createPlayer(context)
    }

    override fun play(context: Context, mediaId: String?, audioCommentUrls: List<String>) {
        // Skips the comments already recorded as played for this media.
        val remainingAudioCommentUrls = audioCommentUrls.filterNot {
            priteDexLastPlayedHandler.containsEntry(mediaId, it)
        }
        // For URLs a, b and c where b is already stored, the queue becomes a, c. If every URL is
        // stored, the player is prepared with an empty list.
        val mediaItems = remainingAudioCommentUrls.map {
            mediaItemBuilder.setUri(it).build()
        }
        if (!isPlayerCreated()) {
            initializePlayer(context)
        }
        player?.setMediaItems(mediaItems)
        player?.prepare()
        player?.setPlayWhenReady(true)
        // Removing the previous listener keeps one listener on the player, so one error does not
        // trigger several restarts and a transition is not recorded twice.
        playbackListener?.let { player?.removeListener(it) }
        // The listener gets the unfiltered list, and play filters it again when restarting.
        val listener = AudioCommentPlaybackListener(
            context,
            mediaId,
            audioCommentUrls,
            priteDexLastPlayedHandler,
            ::restartPlayer
        )
        playbackListener = listener
        player?.addListener(listener)
        player?.setWakeMode(C.WAKE_MODE_NETWORK)
    }

    override fun buildNotification(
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
    ): Notification {
        return notificationBuilderProvider
            .provide(context, channel)
            .setSmallIcon(smallIcon)
            .setOnlyAlertOnce(true)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(onClickIntent)
            .setDeleteIntent(onDismissIntent)
            .setColor(color)
            .addAction(
                actionIcon,
                stopAudioCommentText,
                onStopAudioCommentIntent
            )
            .setOngoing(true)
            .build()
    }

    fun isPlayerCreated(): Boolean = player != null

    fun restartPlayer(context: Context, mediaId: String?, audioCommentUrls: List<String>) {
        stop()
        initializePlayer(context)
        play(context, mediaId, audioCommentUrls)
    }

    override fun pause() {
        player?.setPlayWhenReady(false)
    }

    override fun stop() {
        pause()
        player?.release()
        player = null
    }
}
