package video

import androidx.compose.runtime.Composable
import app.netstate.NetworkStateManager
import app.pritedex.PriteDexManager
import app.ui.video.VideoViewStateConsumer
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel

/**
 * A video row of a list (the summary tab, the match report): the video [model] drawn by
 * app.ui.video.VideoViewStateConsumer, loaded under [networkStateManager]; the list has no retry
 * action of its own.
 */
@Composable
fun VideoViewStateConsumerContent(
    networkStateManager: NetworkStateManager,
    model: VideoLoadingComponentModel,
    priteDexManager: PriteDexManager,
) {
    VideoViewStateConsumer(networkStateManager, model, priteDexManager, null)
}
