package app.highlights3

import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import components.ComponentList
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import viewstate.ViewStateProvider

/**
 * Source of the highlights block of an event: its components for the view, refreshed by
 * [RefreshEvent]s, with its network locks under [getNetworkStateLockTag]. As a ViewStateProvider
 * (the highlights tab's consumer) it gives the same: its state key (the implementer's) tags the locks, its state the
 * view state, and the events it handles are RefreshEvents.
 */
interface HighlightsViewState : ViewStateProvider {
    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> =
        getViewState(networkStateManager, scope)

    override fun handleEvent(event: Any) = dispatchEvent(event as RefreshEvent)

    fun getNetworkStateLockTag(): String

    fun getViewState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<ComponentList>>

    fun dispatchEvent(event: RefreshEvent)
}
