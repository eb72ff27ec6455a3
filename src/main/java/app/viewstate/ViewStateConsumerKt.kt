/*
 * Shows the merged components of several view-state providers and ties their refreshing to a
 * lifecycle. A DisposableEffect registers an observer. On ON_START it launches a refresh job and
 * keeps it in a shared Ref; on ON_STOP it cancels that job and removes each provider's key. A
 * LaunchedEffect observes every provider and writes the combined, flattened list into remembered
 * state, which chooses between content and empty.
 */
package app.viewstate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.netstate.NetworkStateManager
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewstate.ViewStateProvider
import viewstate.EventSummaryViewState
import data.load.LoadResult
import kotlinx.coroutines.flow.Flow

/**
 * Only delegates, so the observer and its removal are both set up in bindLifecycleEffect.
 */
internal fun bindViewStateConsumer(
    owner: LifecycleOwner,
    jobHolder: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    networkStateManager: NetworkStateManager,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    providers: List<ViewStateProvider>,
    disposableEffectScope: DisposableEffectScope,
): DisposableEffectResult {
    return bindLifecycleEffect(owner, jobHolder, scope, networkStateManager, onRefresh, providers, disposableEffectScope)
}

private fun bindLifecycleEffect(
    owner: LifecycleOwner,
    jobHolder: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    networkStateManager: NetworkStateManager,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    providers: List<ViewStateProvider>,
    disposableEffectScope: DisposableEffectScope,
): DisposableEffectResult {
    val observer = LifecycleEventObserver { source, event ->
        onLifecycleEvent(jobHolder, scope, networkStateManager, onRefresh, providers, source, event)
    }

    // Lifecycle replays missed events to a new observer, so an owner that is already started fires
    // ON_START, and therefore a refresh, immediately.
    owner.lifecycle.addObserver(observer)

    // Returned as the effect's disposal so the observer is removed when the effect ends.
    return LifecycleObserverDisposable(owner, observer)
}

// Refreshes while the owner is started; on stop cancels the refresh and stops every provider.
private fun onLifecycleEvent(
    jobHolder: Ref.ObjectRef<Job?>,
    scope: CoroutineScope,
    networkStateManager: NetworkStateManager,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    providers: List<ViewStateProvider>,
    source: LifecycleOwner,
    event: Lifecycle.Event,
) {
    when (event) {
        Lifecycle.Event.ON_START -> {
            val refreshJob = scope.launch {
                val collectProvidersStartJob = CollectProvidersStartJob(networkStateManager, onRefresh)

                collectProvidersStartJob.invoke(this)
            }

            // Stored so the next ON_STOP can cancel it; a later ON_START overwrites it.
            jobHolder.element = refreshJob
        }
        Lifecycle.Event.ON_STOP -> {
            val currentJob = jobHolder.element

            // Null if ON_STOP arrives before any ON_START has stored a job.
            currentJob?.cancel()

            // Runs as a separate coroutine in the same scope, so cancelling the refresh job above
            // does not stop the key removal.
            scope.launch {
                val providerRefreshStopJob = ProviderRefreshStopJob(providers, networkStateManager)

                providerRefreshStopJob.invoke(this)
            }
        }
        else -> Unit
    }
}

/**
 * Context factory for rememberCoroutineScope, so the default scope runs on the main dispatcher.
 */
private fun mainDispatcher(): CoroutineContext {
    return Dispatchers.Main
}

private fun refreshProviders(
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    networkStateManager: NetworkStateManager,
    scope: CoroutineScope,
) {
    onRefresh(networkStateManager, scope)
}

/**
 * Writing the snapshot state recomposes every reader of items with the new list.
 */
internal fun setItems(state: MutableState<List<Any>>, list: List<Any>) {
    state.value = list
}

@Composable
fun CombinedViewStateConsumer(
    networkStateManager: NetworkStateManager,
    providers: List<ViewStateProvider>,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    content: @Composable (List<Any>, () -> Unit) -> Unit,
    empty: @Composable () -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope(::mainDispatcher),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Shared with the observer, which writes the job on ON_START and cancels it on ON_STOP.
    val jobHolder = Ref.ObjectRef<Job?>()

    DisposableEffect(owner) {
        ViewStateConsumerInvoker(owner, jobHolder, scope, networkStateManager, onRefresh, providers)(this)
    }

    val items = remember { mutableStateOf(emptyList<Any>()) }

    // Keyed on Unit, so it starts once on entering composition and is cancelled on leaving.
    LaunchedEffect(Unit) {
        // Each observeState result is cast to the LoadResult flow type that the merger expects.
        val flows = providers.map { it.observeState(networkStateManager, scope) as Flow<LoadResult<EventSummaryViewState?>> }

        launch {
            val viewStateMerger = ViewStateMerger(flows, items)

            viewStateMerger.invoke(this)
        }
    }
    // Stays empty until some Data result carries at least one component, for example while every
    // result is non-Data.
    if (items.value.isNotEmpty()) {
        // The refresh handed to content calls onRefresh with the same manager and scope.
        val refresh: () -> Unit = {
            refreshProviders(onRefresh, networkStateManager, scope)
        }

        content(items.value, refresh)
    } else {
        empty()
    }
}
