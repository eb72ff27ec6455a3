package app.refresh3

import app.data.ArticleSlot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RefreshViewModel(
    private val refresh: ArticleSlot
) : RefreshViewModelContract {

    private val events = MutableStateFlow(RefreshViewModelContract.State())

    override val state: StateFlow<RefreshViewModelContract.State> = events.asStateFlow()

    /**
     * The refresh runs in the caller's dataScope, so cancelling that scope cancels it; state is
     * never updated here.
     */
    override fun handleEvent(viewEvent: RefreshViewEvent) {
        when (viewEvent) {
            is RefreshViewEvent.Refresh -> viewEvent.dataScope.launch {
                refresh.refresh(
                    viewEvent.useCache,
                    viewEvent.networkStateManager
                )
            }
        }
    }
}
