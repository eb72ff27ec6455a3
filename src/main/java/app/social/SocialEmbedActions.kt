/*
 * Holds the callbacks a social embed needs: opening links through the Navigator and fanning
 * refresh events out to registered listeners. Registering under an existing key replaces that
 * callback but keeps its first-registration position in the LinkedHashMap.
 */
package app.social

import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.netstate.NetworkStateManager
import app.tab.RefreshEvent as EmptyViewEvent
import kotlinx.coroutines.CoroutineScope

class SocialEmbedActions(private val navigator: Navigator) {
    private val refreshCallbacks = LinkedHashMap<String, (EmptyViewEvent) -> Unit>()

    fun navigateToExternalUrl(url: String) {
        navigator.navigate(NavigationPage.GoToUrl(url = url))
    }

    /**
     * Each callback gets its own new Refresh event built from the same manager and scope.
     */
    fun notifyNetworkState(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        refreshCallbacks.values.forEach { action ->
            action(EmptyViewEvent.Refresh(networkStateManager, coroutineScope))
        }
    }

    fun registerRefresh(key: String, refresh: (EmptyViewEvent) -> Unit) {
        refreshCallbacks[key] = refresh
    }
}
