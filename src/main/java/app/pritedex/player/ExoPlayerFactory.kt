/*
 * Creates ExoPlayer instances through the ExoPlayerCreator interface that AudioCommentPlayer uses.
 * It wires in the renderers factory, track selector, load control and media source factory given
 * at construction.
 */
package app.pritedex.player

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.TrackSelector

@OptIn(UnstableApi::class)
class ExoPlayerFactory(
    private val renderersFactory: RenderersFactory,
    private val trackSelector: TrackSelector,
    private val loadControl: LoadControl,
    private val mediaSourceFactory: MediaSource.Factory
) : ExoPlayerCreator {
    /**
     * Each call builds a new player from the same injected components.
     */
    override fun createPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context, renderersFactory)
        .setMediaSourceFactory(mediaSourceFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .build()
}
