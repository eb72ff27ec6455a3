/*
 * Events the view model handles: a refresh that carries its network manager, its coroutine scope
 * and a cache flag, or a new action bar title.
 */
package newsfeed

import app.netstate.NetworkStateManager
import kotlinx.coroutines.CoroutineScope

sealed interface NewsListViewEvent {
    data class Refresh(
        val networkStateManager: NetworkStateManager,
        val dataScope: CoroutineScope,
        val useCache: Boolean = false
    ) : NewsListViewEvent

    data class SetActionBarTitle(
        val actionBarTitle: String
    ) : NewsListViewEvent
}
