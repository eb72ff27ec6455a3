/*
 * Compose dispose hook that releases the held YouTubePlayerView and then clears the holder; a null
 * or non-player value is skipped by the cast.
 */
package embed

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

internal class YouTubePlayerDisposer(private val playerHolder: Ref.ObjectRef<Any?>) :
    DisposableEffectResult {
    override fun dispose() {
        (playerHolder.element as? YouTubePlayerView)?.release()
        playerHolder.element = null
    }
}
