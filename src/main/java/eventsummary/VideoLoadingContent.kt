package eventsummary

import androidx.compose.runtime.Composable
import app.pritedex.PriteDexManager
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import app.netstate.NetworkStateManager
import slot.ArticleSlot
import video.VideoViewStateConsumerContent

/**
 * Composable slot renderer for [VideoLoadingComponentModel] inside [EventSummaryScreen].
 *
 * Closes over [priteDexManager] so the invoke-operator signature only needs [model].
 */
class VideoLoadingContent(
    private val networkStateManagerFactory: () -> NetworkStateManager,
    private val priteDexManager: PriteDexManager,
) : ArticleSlot {

    /**
     * The network state manager factory runs on every recomposition, as in the other slot
     * renderers; nothing here caches its result.
     */
    @Composable
    override fun Content(item: Any) =
        VideoViewStateConsumerContent(
            networkStateManager = networkStateManagerFactory(),
            model = item as VideoLoadingComponentModel,
            priteDexManager = priteDexManager,
        )
}
