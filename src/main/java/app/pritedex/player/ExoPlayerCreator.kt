package app.pritedex.player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/**
 * Builds the player that plays the audio comments.
 */
interface ExoPlayerCreator {
    fun createPlayer(context: Context): ExoPlayer
}
