/*
 * Composable content that shows a live highlight video for a match component. It builds the video
 * loading model from the component, the fixed video id and the match detail analytics section. It
 * then passes that model, with a fixed layout configuration, to the shared video view. The retry
 * flow, error callback and error composable are handed through unchanged.
 */
package eventsummary

import app.analytics2.AnalyticsEvent
import androidx.compose.ui.unit.Dp
import app.draw.VideoErrorReason
import androidx.compose.runtime.Composable
import app.pritedex.PriteDexManager
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel
import kotlinx.coroutines.flow.Flow
import app.netstate.NetworkStateManager
import ui.tokens.DimensionTokens
import app.ui.video.VideoUIConfiguration
import video.VideoViewStateConsumerContent

class HighlightVideoContent(
    private val networkStateProvider: () -> NetworkStateManager,
    private val videoId: String,
    private val priteDexManager: PriteDexManager,
) : @Composable (MatchTopHighlightVideoComponentModel, Flow<Unit>, (VideoErrorReason) -> Unit, @Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        model: MatchTopHighlightVideoComponentModel,
        flow: Flow<Unit>,
        onError: (VideoErrorReason) -> Unit,
        errorComposable: @Composable () -> Unit,
    ) {
        // The provider runs on every recomposition of this content, so the view gets whatever
        // manager the provider returns at that moment.
        val networkStateManager = networkStateProvider()
        val videoLoadingModel = model.buildVideoLoading(videoId, AnalyticsEvent.SettingsSection.MATCH_DETAIL)
        // Duration and meta are always hidden and isLive is always true here, whatever the model
        // holds.
        VideoViewStateConsumerContent(
            networkStateManager = networkStateManager,
            model = videoLoadingModel,
            priteDexManager = priteDexManager,
            uiConfiguration = VideoUIConfiguration(
                showDuration = false,
                showMeta = false,
                width = Dp(ButtonDimens.paddingNone),
                height = DimensionTokens.panelHeight,
                horizontalPadding = DimensionTokens.panelWidth,
                playImageSize = Dp(ButtonDimens.paddingLarge),
            ),
            onRetry = flow,
            onError = onError,
            isLive = true,
            errorNotificationContent = errorComposable,
        )
    }
}
