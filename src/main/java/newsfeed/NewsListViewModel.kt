/*
 * Keeps the news list screen state and reacts to its events. Refresh starts the ArticleSlot load
 * in the scope carried by the event and leaves the state unchanged. SetActionBarTitle copies the
 * state with the new title into the flow, which observers see read-only.
 */
package newsfeed

import app.article.ArticleSlot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NewsListViewModel(
    private val refresh: ArticleSlot
) : NewsListContract {

    private val _state = MutableStateFlow(NewsListContract.State())

    override val state = _state.asStateFlow()

    override fun handleEvent(viewEvent: NewsListViewEvent) {
        when (viewEvent) {
            is NewsListViewEvent.Refresh -> {
                // The load runs in the caller's scope, so cancelling that scope cancels the load.
                viewEvent.dataScope.launch {
                    refresh.load(
                        viewEvent.useCache,
                        viewEvent.networkStateManager
                    )
                }
            }
            is NewsListViewEvent.SetActionBarTitle -> {
                _state.value = _state.value.copy(actionBarTitle = viewEvent.actionBarTitle)
            }
        }
    }
}
