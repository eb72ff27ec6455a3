package app.pritedex.player

import K3.K_2
import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource

@OptIn(UnstableApi::class)
class ExoPlayerFactory(
    private val renderersFactory: RenderersFactory,
    private val trackSelector: K_2,
    private val loadControl: LoadControl,
    private val mediaSourceFactory: MediaSource.Factory
) : ExoPlayerCreator {
    /**
     * Each call builds a fresh player from the same shared renderers factory, track selector, load
     * control and media source factory.
     */
    override fun createPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context, renderersFactory)
        .q(mediaSourceFactory)
        .r(trackSelector)
        .p(loadControl)
        .h()
}
