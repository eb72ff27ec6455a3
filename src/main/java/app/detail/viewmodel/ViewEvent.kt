/*
 * Events for the tabs view model: select a tab by index and origin, replace the tabs with a
 * selected index, or refresh in the given scope.
 */
package app.detail.viewmodel

import app.netstate.NetworkStateManager
import eu.ralravik.multiplatform.navigation.DetailTabs
import kotlinx.coroutines.CoroutineScope

sealed interface ViewEvent {
    data class SetActualTab(
        val actualTab: Int,
        val origin: DetailTabs.Origin,
    ) : ViewEvent

    data class SetActualTabs(
        val tabs: List<DetailTabs>,
        val selectedTab: Int,
    ) : ViewEvent

    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope,
    ) : ViewEvent
}
