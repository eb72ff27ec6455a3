package app.match.highlights

import android.content.Context
import androidx.compose.runtime.Composable
import app.draw.VideoErrorReason
import app.navigation6.VideoViewStateConsumer
import eu.ralravik.multiplatform.components.UIComponentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * What the top video highlight sends its player: a click on the row starts playback.
 */
enum class Event {
    PLAY,
}

/**
 * How the player of a top video highlight is drawn; every top highlight takes the default.
 */
enum class VideoViewConfig {
    Default,
}

/**
 * Draws the player of a top video highlight: each event it receives reaches the consumer as a
 * click. The one view config there is leaves nothing to choose.
 */
@Composable
internal fun VideoViewStateConsumer.onVideo(
    model: UIComponentModel,
    events: ReceiveChannel<Event>,
    onError: (VideoErrorReason) -> Unit,
    config: VideoViewConfig,
) = VideoView(model, events.receiveAsFlow().map { }, onError) {}

/**
 * The error snackbar of a top video highlight: its retry sends PLAY to the player's channel.
 */
fun showErrorSnackbar(
    scope: CoroutineScope,
    context: Context,
    errorReason: VideoErrorReason,
    events: SendChannel<Event>,
    setViewState: (LoadState) -> Unit,
) {
    val retries = MutableSharedFlow<Unit>()
    scope.launch {
        retries.first()
        events.send(Event.PLAY)
    }
    showErrorSnackbar(scope, context, errorReason, retries, setViewState)
}
