package video

import androidx.compose.runtime.Composable
import app.draw.VideoErrorReason
import app.netstate.NetworkStateManager
import app.pritedex.PriteDexManager
import app.ui.video.VideoUIConfiguration
import app.ui.video.VideoViewStateConsumer
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A video row of a list (the summary tab, the match report, the highlights tab): the video [model]
 * drawn by app.ui.video.VideoViewStateConsumer, loaded under [networkStateManager]; the list has no
 * retry action of its own. The highlights tab's rows also give their player's [uiConfiguration],
 * the row clicks that start it ([generalStateFlow]), whether it resumes with the app
 * ([needAppOnResume]), [onError] and the [errorComposable] shown on failure; a top highlight video
 * passes its retry clicks, live flag and error notice: those are what the playable form takes; the
 * built form (VideoViewStateConsumerCover) draws the cover without them.
 */
@Composable
fun VideoViewStateConsumerContent(
    networkStateManager: NetworkStateManager,
    model: VideoLoadingComponentModel,
    priteDexManager: PriteDexManager,
    uiConfiguration: VideoUIConfiguration = VideoUIConfiguration(),
    generalStateFlow: Flow<Unit> = emptyFlow(),
    needAppOnResume: Boolean = false,
    onError: (VideoErrorReason) -> Unit = {},
    errorComposable: @Composable () -> Unit = {},
    onRetry: Flow<Unit> = emptyFlow(),
    isLive: Boolean = false,
    errorNotificationContent: @Composable () -> Unit = {},
) {
    VideoViewStateConsumer(networkStateManager, model, priteDexManager, null)
}
