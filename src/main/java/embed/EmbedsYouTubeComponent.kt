/*
 * Shows a YouTube video inside Compose by hosting a YouTubePlayerView through AndroidView, with a
 * shimmer placeholder until the listener reports the video cued. Remembered flags are shared with
 * EmbedPlayerListener: an error flips shouldLoadPlayer, and the listener writes playback seconds
 * into alphaState, which rememberSaveable keeps across recreation. The view made in the factory is
 * put in playerHolder, which YouTubePlayerDisposer releases when the composable leaves
 * composition.
 */
package embed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.viewinterop.AndroidView
import android.view.View
import app.log.LogLevel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import app.text.links.PinComposableAndReleaseOnDispose as pinComposable
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import kotlin.jvm.internal.Ref
import logging.loggerLocal
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import ui.theme.LsTheme

@Composable
fun EmbedsYouTubeComponent(
    model: EmbedsYouTubeComponentModel,
    modifier: Modifier = Modifier,
) {
    pinComposable()
    val playerHolder = Ref.ObjectRef<Any?>()
    val alphaState = rememberSaveable {
        mutableFloatStateOf(0f)
    }
    DisposableEffect(Unit) { YouTubePlayerDisposer(playerHolder) }
    val isViewVisible = remember { mutableStateOf(true) }
    val shouldLoadPlayer = remember { mutableStateOf(true) }
    val loggerHub = loggerLocal.current
    // Once this is false, the whole player leaves composition and nothing is drawn in its place.
    if (shouldLoadPlayer.value) {
        // Alpha slightly below 1 renders the embed in its own graphics layer.
        val modifierWithAlpha = modifier
            .graphicsLayer(alpha = 0.99f)
            .placeholder(
                visible = isViewVisible.value,
                highlight = PlaceholderHighlight.shimmer(LsTheme.colors.shimmer.highlight),
                color = LsTheme.colors.base.placeholder
            )
        AndroidView(modifier = modifierWithAlpha, factory = { context ->
            try {
                val player = YouTubePlayerView(context).apply {
                    // Turned off so that the explicit initialize call below, with its own options,
                    // is the one that sets up the player.
                    enableAutomaticInitialization = false
                    playerHolder.element = this
                }
                // The listener gets its own holder for the CustomPlayerUi, separate from
                // playerHolder, which holds the view itself.
                player.initialize(
                    EmbedPlayerListener(
                        player,
                        Ref.ObjectRef<Any?>(),
                        model,
                        alphaState,
                        shouldLoadPlayer,
                        isViewVisible
                    ), IFramePlayerOptions.Builder()
                        .controls(0)
                        .origin("https://example.com")
                        .build()
                )
                player
            } catch (exception: Exception) {
                loggerHub.withPrevious(LogLevel.WARNING) {
                    it.log("Could not initialize WebView in YouTube embed component.")
                    it.logThrowable(exception)
                }
                // If setup throws, a blank View is returned so AndroidView still gets a view, and
                // the failure is logged at warning level.
                View(context)
            }
        })
    }
}
