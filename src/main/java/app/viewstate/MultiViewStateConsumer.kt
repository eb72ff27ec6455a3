package app.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.matchreport.ui.ReportViewStateProvider
import app.netstate.NetworkStateManager
import app.netstate.launchRefresh
import data.load.LoadResult
import eu.ralravik.multiplatform.components.UIComponentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import viewstate.EventSummaryViewState
import viewstate.ViewStateProvider

/**
 * Consumes several providers as one list: each provider's components (a report provider's or a view
 * state provider's, null entries skipped) follow each other in list order, as soon as any of them has
 * data; until then the fallback shows. handleState refreshes them all: on start, and again when the
 * network comes back.
 */
@Composable
fun ViewStateConsumer(
    networkStateManager: NetworkStateManager,
    viewModelList: List<Any?>,
    handleState: (NetworkStateManager, CoroutineScope) -> Unit,
    content: @Composable (List<UIComponentModel>, () -> Unit) -> Unit,
    fallback: @Composable () -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.IO },
) {
    LaunchedEffect(viewModelList) {
        handleState(networkStateManager, scope)
        networkStateManager.launchRefresh(scope) { handleState(networkStateManager, this) }
    }
    val viewState = remember(viewModelList) {
        combine(viewModelList.filterNotNull().map { providerFlow(it, networkStateManager, scope) }) { results ->
            results.map { (it as? LoadResult<*>)?.getDataOrNull() as? EventSummaryViewState }
        }
    }.collectAsStateWithLifecycle(initialValue = emptyList(), context = scope.coroutineContext)
    val states = viewState.value.filterNotNull()
    if (states.isNotEmpty()) {
        content(states.flatMap { it.components }) { handleState(networkStateManager, scope) }
    } else {
        fallback()
    }
}

/** A provider's view states, starting with none so the list shows as soon as one provider has data. */
private fun providerFlow(provider: Any, networkStateManager: NetworkStateManager, scope: CoroutineScope): Flow<Any?> =
    when (provider) {
        is ReportViewStateProvider -> provider.getViewState(networkStateManager, scope)
        is ViewStateProvider -> provider.observeState(networkStateManager, scope)
        else -> flowOf(null)
    }.onStart { emit(null) }
