package app.matchreport.ui

import app.netstate.NetworkStateManager
import app.tab.RefreshEvent
import components.ComponentList
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Source of the match report block: its components for the view, refreshed by [RefreshEvent]s,
 * with its network locks under [getStateLockTag].
 */
interface ReportViewStateProvider {
    fun onEvent(event: RefreshEvent)

    fun getStateLockTag(): String

    fun getViewState(
        networkStateManager: NetworkStateManager,
        scope: CoroutineScope,
    ): Flow<LoadResult<ComponentList>>
}
