/*
 * Listens to an ExoPlayer queue of audio comments. Any playback error passes the same context,
 * media id and full URL list to the restart callback. Each media item transition stores the URL of
 * the item just left as played for that media id in the key-value store.
 */
package app.pritedex.player

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import app.store.KeyValueStore

@OptIn(UnstableApi::class)
internal class AudioCommentPlaybackListener(
    private val context: Context,
    private val mediaId: String?,
    private val audioCommentUrls: List<String>,
    private val priteDexLastPlayedHandler: KeyValueStore,
    private val restartPlayer: (Context, String?, List<String>) -> Unit
) : Player.Listener {

    /**
     * This is null until the first transition, so the first transition writes nothing.
     */
    private var lastPlayedUri: String? = null

    override fun onPlayerError(error: PlaybackException) {
        restartPlayer(context, mediaId, audioCommentUrls)
    }

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)) {
            val currentUri = player.currentMediaItem?.localConfiguration?.uri
            // Records the previously playing URL before remembering the current one.
            lastPlayedUri?.let { priteDexLastPlayedHandler.put(mediaId, it) }
            lastPlayedUri = currentUri?.toString()
        }
    }
}
