/*
 * Caches view-state providers per string key for the ViewModel's lifetime. Each provider is
 * created on first request from a factory given the saved state handle and fetchers. When the
 * ViewModel is cleared, each wrapper's cleanup callback runs.
 */
package app.viewmodel4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.draw.FeedFetchers
import viewstate.ViewStateProvider

abstract class ViewStateViewModel(
    private val saveState: SavedStateHandle,
    private val repositoryProvider: FeedFetchers,
) : ViewModel() {

    private val viewStates: MutableMap<String, ViewStateProviderWrapper<*>> = mutableMapOf()

    fun <T : ViewStateProvider> getViewState(
        viewStateProviderFactory: (SavedStateHandle, repositoryProvider: FeedFetchers) -> ViewStateProviderWrapper<T>,
        key: String,
    ): T {
        @Suppress("UNCHECKED_CAST")
        return (viewStates[key]?.viewStateProvider as T?) ?: run {
            with(viewStateProviderFactory(saveState, repositoryProvider)) {
                viewStates[key] = this
                viewStateProvider
            }
        }
    }

    public override fun onCleared() {
        viewStates.forEach { (_, viewStateProviderWrapper) ->
            viewStateProviderWrapper.onCleared()
        }
        viewStates.clear()
        super.onCleared()
    }

    data class ViewStateProviderWrapper<T>(
        val viewStateProvider: T,
        val onCleared: () -> Unit,
    )
}
