/*
 * Renders a video loading model as a composable function object. It passes a new network state
 * manager, the model and the held PriteDexManager to VideoViewStateConsumerContent.
 */
package matchreport

import androidx.compose.runtime.Composable
import app.pritedex.PriteDexManager
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import app.netstate.NetworkStateManager
import video.VideoViewStateConsumerContent

/**
 * Renders a video with a freshly created network state manager.
 */
class VideoLoadingLambda(
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val priteDexManager: PriteDexManager
) : @Composable (VideoLoadingComponentModel) -> Unit {
    @Composable
    override fun invoke(model: VideoLoadingComponentModel) {
        // The factory runs on every invocation without remember, so each recomposition requests
        // another manager.
        VideoViewStateConsumerContent(
            networkStateManagerFactory(),
            model,
            priteDexManager,
        )
    }
}
