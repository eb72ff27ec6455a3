/*
 * Renders a social embed from a request model by obtaining a NewsEmbedViewModel keyed by the embed
 * URL and handing its state to ViewStateConsumer. The view model is built through a factory that
 * seeds a SavedStateStore with the URL, social type and dark-mode flag. Its event dispatcher is
 * registered with SocialEmbedActions, so network refreshes reach it through notifyNetworkState
 * rather than the consumer's own refresh. Only a loaded state draws content; empty and request
 * states draw nothing, and a skeleton serves as the fallback.
 */
package app.social

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import app.draw.FeedFetchers
import app.ui.skeleton.ItemSkeleton
import app.netstate.NetworkStateManager
import app.viewmodel4.ViewStateViewModel
import app.viewstate.ViewStateConsumer
import embed.SocialEmbedComponent
import embed2.NewsEmbedViewModel
import embed2.SocialEmbedViewState
import eu.ralravik.multiplatform.components.embeds.EmptySocialComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedLoadedComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel
import kotlinx.coroutines.CoroutineScope
import ui.theme.LsTheme
import ui.theme.card
import viewmodel.state.SavedStateStore

@Composable
fun SocialEmbedViewStateConsumer(
    networkStateManager: NetworkStateManager,
    model: SocialEmbedRequestComponentModel,
    socialEmbedActions: SocialEmbedActions,
    viewModel: SocialEmbedViewModel = hiltViewModel()
) {
    val isDarkMode = isSystemInDarkTheme()
    // Remembered per model and theme, so a new factory lambda is made only when one of them
    // changes.
    val viewModelFactory = remember(model, isDarkMode) {
        { saveState: SavedStateHandle, repositoryProvider: FeedFetchers ->
            createViewModel(model, isDarkMode, saveState, repositoryProvider)
        }
    }
    // The URL is the key for the view state; the cast fails if getViewState returns anything other
    // than a NewsEmbedViewModel.
    val state = viewModel.getViewState(viewModelFactory, model.url) as NewsEmbedViewModel
    // Keyed on the URL, so registration reruns only when the URL changes; because registerRefresh
    // replaces by key, a later registration for the same URL overwrites the earlier dispatcher.
    LaunchedEffect(model.url) {
        socialEmbedActions.registerRefresh(model.url, state::dispatchEvent)
    }
    // The consumer's own refresh is a no-op here; refreshes reach the view model only through
    // SocialEmbedActions.
    ViewStateConsumer<SocialEmbedViewState>(
        networkStateManager,
        state,
        onRefresh = ::ignoreRefresh,
        content = { viewState, _ ->
            @Suppress("MaxLineLength")
            when (val model = viewState.socialEmbedComponentModel) {
                is EmptySocialComponentModel -> Unit
                is SocialEmbedRequestComponentModel -> Unit
                is SocialEmbedLoadedComponentModel -> {
                    // Medium spacing on the start, end and bottom edges, none on top.
                    val embedModifier = Modifier
                        .padding(
                            start = LsTheme.spacings.medium,
                            end = LsTheme.spacings.medium,
                            bottom = LsTheme.spacings.medium
                        )
                        .fillMaxWidth()
                    SocialEmbedComponent(model, socialEmbedActions::navigateToExternalUrl, viewState.socialType, embedModifier)
                }
            }
        },
        // The skeleton that SocialEmbedComposables holds compiled (SocialEmbedLambda): full width,
        // padded, 3:2 and clipped to the card shape.
        fallback = {
            ItemSkeleton(
                Modifier
                    .fillMaxWidth()
                    .padding(LsTheme.spacings.padding)
                    .aspectRatio(1.5f)
                    .clip(LsTheme.shapes.card)
            )
        }
    )
}

/**
 * Stores the URL, social type and dark-mode flag in a SavedStateStore scoped by the URL, builds
 * the view model from it, and wraps the view model together with its onCleared function.
 */
private fun createViewModel(
    socialEmbed: SocialEmbedRequestComponentModel,
    isDarkMode: Boolean,
    saveState: SavedStateHandle,
    repositoryProvider: FeedFetchers
) =
    SavedStateStore(saveState, socialEmbed.url).apply {
        set("newsEmbedUrl", socialEmbed.url)
        set("newsEmbedSocialType", socialEmbed.socialType)
        set("newsEmbedIsDarkMode", isDarkMode)
    }.let { NewsEmbedViewModel(it, repositoryProvider) }.let {
        ViewStateViewModel.ViewStateProviderWrapper(it, it::onCleared)
    }

/**
 * No-op that only matches the onRefresh signature.
 */
private fun ignoreRefresh(network: NetworkStateManager, coroutineScope: CoroutineScope) {
    // ignore refresh
}
