/*
 * Renders a video component backed by a per-video view-state provider. The composable requests
 * that provider under the video id and wraps it in a PriteDexLauncher, which handles refreshes and
 * infographic opening. It then hands both to ViewStateConsumer along with a content lambda and a
 * fallback lambda. The factory writes the loading model's fields into the SavedStateHandle before
 * building VideoComponentViewModel.
 */
package app.ui.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.pritedex.PriteDexManager
import app.draw.FeedFetchers
import app.draw.VideoErrorReason
import app.netstate.NetworkStateManager
import app.video.VideoLayout
import app.viewmodel4.ViewStateViewModel
import app.viewstate.ViewStateConsumer
import eu.ralravik.multiplatform.components.news.VideoLoadedComponentModel
import eu.ralravik.multiplatform.components.news.VideoLoadingComponentModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import news.components.news.VideoComponent
import news.video.VideoComponentViewModel
import viewmodel.state.SavedStateStore

@Composable
fun VideoViewStateConsumer(
    networkStateManager: NetworkStateManager,
    model: VideoLoadingComponentModel,
    priteDexManager: PriteDexManager,
    config: VideoUIConfiguration = VideoUIConfiguration(),
    playerStateFlow: Flow<Any?> = flowOf<Unit>(),
    onError: (VideoErrorReason) -> Unit = { },
    onClick: (() -> Unit)? = null,
    isPlaying: Boolean = false,
    onVideoEvent: ((Any?, Any?) -> Unit)? = null,
    viewModel: VideoViewModel = hiltViewModel(),
) {
    // The provider is requested under model.videoId, so a different video id asks for a different
    // provider; the lambda is the factory used to build one.
    val viewModelState = viewModel.getViewState(
        createViewModel = { savedStateHandle, repositoryProvider ->
            createVideoViewModel(model, savedStateHandle, repositoryProvider)
        },
        key = model.videoId,
    )
    // The launcher's refresh serves as the consumer's onRefresh, and its openActivity handles
    // infographic clicks.
    val launcher = PriteDexLauncher(viewModelState, priteDexManager)
    // Read here because LocalContext can only be read during composition, while onInfographicOpen
    // runs later from a click.
    val context = LocalContext.current

    // The fallback shows the original loading model with only config and the player flow, so no
    // click, error, event or refresh callbacks reach it.
    ViewStateConsumer(
        networkStateManager = networkStateManager,
        viewStateProvider = viewModelState,
        onRefresh = (launcher::refresh),
        content = { state, retryOnError ->
            // A loaded model takes over the video component model of the loading model.
            val mergedComponentModel = if (state.componentModel is VideoLoadedComponentModel) {
                val loadedComponentModel = state.componentModel as VideoLoadedComponentModel
                // Content, id and metadata come from the loaded state.
                VideoLoadedComponentModel(
                    videoContent = loadedComponentModel.videoContent,
                    videoId = loadedComponentModel.videoId,
                    mediaMetaData = loadedComponentModel.mediaMetaData,
                    videoComponentModel = model.data,
                )
            } else {
                // Any non-loaded component model is passed through unchanged.
                state.componentModel
            }

            VideoComponent(
                mergedComponentModel,
                videoUIConfiguration = config,
                onRefresh = retryOnError,
                onClick = onClick,
                onInfographicOpen = {
                    launcher.openActivity(context, it)
                },
                playerStateFlow = playerStateFlow,
                isPlaying = isPlaying,
                onVideoError = onError,
                onVideoEvent = onVideoEvent,
            )
        },
        fallback = {
            VideoComponent(
                model,
                videoUIConfiguration = config,
                playerStateFlow = playerStateFlow,
            )
        },
    )
}

private fun createVideoViewModel(
    model: VideoLoadingComponentModel,
    savedStateHandle: SavedStateHandle,
    repositoryProvider: FeedFetchers,
): ViewStateViewModel.ViewStateProviderWrapper {
    // Written before the view model is created, so the SavedStateStore wraps a handle that already
    // holds these values; videoIsCover is true only for layout type Cover.
    savedStateHandle["videoId"] = model.videoId
    savedStateHandle["videoThumbnail"] = model.mediaMetaData.thumbnail
    savedStateHandle["videoAltText"] = model.mediaMetaData.altText
    savedStateHandle["videoSource"] = model.mediaMetaData.source
    savedStateHandle["videoIsCover"] = model.data.type == VideoLayout.Type.Cover

    val savedStateStore = SavedStateStore(savedStateHandle)
    val viewModel = VideoComponentViewModel(savedStateStore, repositoryProvider)
    // The wrapper pairs the view model with its onCleared as the cleanup callback.
    return ViewStateViewModel.ViewStateProviderWrapper(viewModel, viewModel::onCleared)
}
