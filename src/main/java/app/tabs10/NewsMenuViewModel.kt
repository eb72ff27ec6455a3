/*
 * Streams the news menu, retries it on reconnect, and maps it together with the tab state into a
 * list of tabs. Every successful result also pushes the tab payloads and selected index back into
 * the tab state manager before it is emitted, so that state matches what is shown. The state
 * manager receives a callback that reloads the menu with a Fresh request under the same lock key.
 */
package app.tabs10

import app.article.model.NewsMenuModel
import app.draw.FeedFetchers
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry
import app.netstate.collectFirstResult
import app.netstate.withRetryOnReconnect
import app.viewmodel.ScopedViewModel
import data.load.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import store.DataSource
import store.StoreRequest
import viewstate.SaveStateWrapper
import viewstate.ViewStateProvider
import viewstate.mapToViewState

abstract class NewsMenuViewModel(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: FeedFetchers,
    private val viewStateFactory: NewsMenuViewStateFactory = TabsViewStateFactory(),
    stateManagerFactory: (CoroutineScope, suspend (NetworkStateManager) -> Unit) -> TabsContract = { viewModelScope, refreshData ->
        TabsViewModel(saveStateWrapper, viewModelScope, refreshData)
    },
) : ScopedViewModel(), ViewStateProvider {
    // The menu takes no parameters, so Unit serves as the request key for both cached and fresh
    // loads.
    private val unit = Unit
    private val stateManager: TabsContract =
        stateManagerFactory(coroutineScope) { networkStateManager ->
            refreshData(networkStateManager)
        }
    // Only the class name, so every instance of the same subclass shares this lock tag.
    override val stateKey: String = this::class.simpleName.toString()

    override fun observeState(networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> =
        (repositoryProvider.getFetchers().newsMenu as DataSource<*, NewsMenuModel>).stream(StoreRequest.Cached(unit, false)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(
                tag = stateKey,
                key = "menu_state_key"
            )
        )
            .mapToViewState(
                stateManager.state,
                viewStateFactory
            )
            .transform { result ->
                if (result is LoadResult.Data<NewsMenuViewState>) {
                    // The factory picks the active tab from the state's actualTab, and this keeps
                    // the state matched to the latest list.
                    stateManager.handleEvent(
                        TabsContract.ViewEvent.SetActualTabs(
                            tabs = result.value.items.map {
                                // Throws if any tab lacks additionalData; tabs built by
                                // TabsViewStateFactory always set it.
                                it.additionalData!!
                            },
                            selectedTab = result.value.actualTab
                        )
                    )
                }
                // Loading and error results pass through unchanged.
                emit(result)
            }

    // Throws ClassCastException for any other event type.
    override fun handleEvent(event: Any) = sendEvent(event as TabsContract.ViewEvent)

    fun sendEvent(event: TabsContract.ViewEvent) {
        stateManager.handleEvent(event)
    }

    private suspend fun refreshData(networkStateManager: NetworkStateManager) {
        repositoryProvider.getFetchers().newsMenu.stream(StoreRequest.Fresh(unit)).withRetryOnReconnect(
            networkStateManager,
            StateLockRegistry.StateLock(
                tag = stateKey,
                key = "menu_state_key"
            )
        ).collectFirstResult()
    }

    companion object
}
