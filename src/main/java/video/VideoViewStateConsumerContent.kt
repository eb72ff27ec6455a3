package video

import androidx.compose.runtime.Composable
import app.netstate.NetworkStateManager
import app.draw.VideoErrorReason
import app.pritedex.PriteDexManager
import app.ui.video.VideoUIConfiguration
import app.ui.video.VideoViewStateConsumer
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * A video row of a list (the summary tab, the match report): the video [model] drawn by
 * app.ui.video.VideoViewStateConsumer, loaded under [networkStateManager]; the list has no retry
 * action of its own. A top highlight video passes its size, retry clicks, error callback, live flag
 * and error notice too; the cover drawn here (the playable consumer is still listed) uses none of them.
 */
@Composable
fun VideoViewStateConsumerContent(
    networkStateManager: NetworkStateManager,
    model: VideoLoadingComponentModel,
    priteDexManager: PriteDexManager,
    uiConfiguration: VideoUIConfiguration = VideoUIConfiguration(),
    onRetry: Flow<Unit> = emptyFlow(),
    onError: (VideoErrorReason) -> Unit = {},
    isLive: Boolean = false,
    errorNotificationContent: @Composable () -> Unit = {},
) {
    VideoViewStateConsumer(networkStateManager, model, priteDexManager, null)
}
