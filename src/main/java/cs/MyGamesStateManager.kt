/*
 * Holds the games screen state, starting at Loading, and exposes it read-only as a StateFlow.
 * Creating the manager launches collection of the games flow in the given scope. Each emitted list
 * then goes to GamesListCollector until that scope is cancelled.
 */
package cs

import app.notifications2.NotificationSubscriptionRepository
import cs.BaseStateViewModel.ScreenState
import cs.BaseStateViewModel.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class MyGamesStateManager(
    private val viewModelScope: CoroutineScope,
    private val notificationsSettingsRepository: NotificationSubscriptionRepository,
    private val myGamesFlow: Flow<List<MyGames2ListItem>>
) : StateManager {
    private val stateFlow = MutableStateFlow<ScreenState>(ScreenState.Loading)
    override val state = stateFlow.asStateFlow()
    init {
        viewModelScope.launch {
            myGamesFlow.collect(GamesListCollector())
        }
    }
    override fun onEvent(viewEvent: ViewEvent) {
        // ViewEvent has no subtypes, so no branch can match
        throw NoWhenBranchMatchedException()
    }
    private inner class GamesListCollector : FlowCollector<List<MyGames2ListItem>> {
        override suspend fun emit(value: List<MyGames2ListItem>) {
            // The current state is read again for every list; while it is still Loading the cast
            // yields null and the list is ignored.
            val oldState = stateFlow.value
            val listState = oldState as? ScreenState.ContentState ?: return
        }
    }
}
