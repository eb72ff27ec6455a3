package app.navigation6

import androidx.compose.runtime.Composable
import app.draw.VideoErrorReason
import eu.ralravik.multiplatform.components.UIComponentModel
import kotlinx.coroutines.flow.Flow

/**
 * Draws the player of a video component in place of its thumbnail: the screen that shows the
 * component supplies it. The player starts on each click the flow brings, reports why playback
 * failed through [VideoView]'s onError, and shows errorContent over its area then.
 */
fun interface VideoViewStateConsumer {
    @Composable
    fun VideoView(
        model: UIComponentModel,
        clicks: Flow<Unit>,
        onError: (VideoErrorReason) -> Unit,
        errorContent: @Composable () -> Unit,
    )
}
