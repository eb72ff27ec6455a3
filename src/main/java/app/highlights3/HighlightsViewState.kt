package app.highlights3

import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import components.ComponentList
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Source of the highlights block of an event: its components for the view, refreshed by
 * [RefreshEvent]s, with its network locks under [getNetworkStateLockTag].
 */
interface HighlightsViewState {
    fun getNetworkStateLockTag(): String

    fun getViewState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<ComponentList>>

    fun dispatchEvent(event: RefreshEvent)
}
