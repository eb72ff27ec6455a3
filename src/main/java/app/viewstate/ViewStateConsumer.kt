/*
 * Shows a view state as composable content and ties its reloading to the host lifecycle. A
 * DisposableEffect registers an observer whose handler launches a refresh on start, cancels that
 * job and removes the provider's tag on stop, and marks a pause. On a resume after a pause, with
 * refreshOnResume set, it writes a new timestamp. The timestamp keys the remembered flow, so
 * writing it rebuilds the flow from observeState. Each collected result shows content when it
 * carries data, nothing on NoNewData and fallback otherwise.
 */
package app.viewstate

import app.netstate.NetworkStateManager
import app.netstate.launchRefresh
import data.load.FetchSource
import data.load.LoadResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import viewstate.ViewStateProvider

/**
 * Utility to consume viewstate and handle lifecycle in UI
 */
@Composable
fun <T : Any> ViewStateConsumer(
    networkStateManager: NetworkStateManager,
    viewStateProvider: ViewStateProvider,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    content: @Composable (T, () -> Unit) -> Unit,
    fallback: @Composable () -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.IO },
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    refreshOnResume: Boolean = false
) {
    // Set true on ON_PAUSE and never cleared in this file, so once the host has paused, each later
    // resume with refreshOnResume set writes a new timestamp.
    val paused = remember { mutableStateOf(false) }
    // Starts at composition time; only the ON_RESUME branch of onLifecycleEvent changes it
    // afterwards.
    val timestamp = remember { mutableLongStateOf(System.currentTimeMillis()) }

    // Keyed on the owner, so a new owner disposes the old observer and registers a fresh one,
    // while paused and timestamp survive because they are remembered outside the effect.
    DisposableEffect(lifecycleOwner) {
        observeLifecycleEffect(
            lifecycleOwner,
            scope,
            refreshOnResume,
            networkStateManager,
            onRefresh,
            viewStateProvider,
            paused,
            timestamp,
            this
        )
    }

    // Reading longValue during composition subscribes to it, so a write from the resume handler
    // recomposes and changes the key of the remember below.
    val currentTimestamp = getTimestamp(timestamp)

    // A new timestamp re-creates the flow and so reloads the view state
    val viewState = remember(currentTimestamp) {
        viewStateProvider.observeState(networkStateManager, scope)
            .filterIsInstance<LoadResult<*>>().filter {
                when (it) {
                    is LoadResult.Loading<*> -> true
                    is LoadResult.Data<*> -> true
                    is LoadResult.NoNewData<*> -> true
                    else -> false
                }
            }
    }

    // Until the first accepted emission the state holds a Loading value from FetchSource.Fetcher,
    // and collection runs in the scope's context, on Dispatchers.IO with the default scope.
    val state = viewState
        .collectAsStateWithLifecycle(
            initialValue = LoadResult.Loading<Any>(FetchSource.Fetcher),
            context = scope.coroutineContext
        )
    val resultAny = viewStateOf(state)
    val data = resultAny.getDataOrNull() as? T
    // A Loading or Data result with no data falls to fallback, while NoNewData leaves this
    // composable empty.
    if (data != null) {
        // The callback runs onRefresh with the same manager and scope passed into this composable,
        // not the coroutine used by the ON_START path.
        content(data) { invokeRefresh(onRefresh, networkStateManager, scope) }
    } else if (resultAny is LoadResult.NoNewData<*>) {
        // do nothing
    } else {
        fallback()
    }
}

private fun viewStateOf(state: State<LoadResult<*>>): LoadResult<*> = state.value

private fun invokeRefresh(
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    networkStateManager: NetworkStateManager,
    scope: CoroutineScope
) {
    onRefresh(networkStateManager, scope)
}

private fun isPaused(paused: MutableState<Boolean>): Boolean = paused.value

private fun setPaused(paused: MutableState<Boolean>, value: Boolean) {
    paused.value = value
}

private fun getTimestamp(timestamp: MutableLongState): Long = timestamp.longValue

private fun setTimestamp(timestamp: MutableLongState, value: Long) {
    timestamp.longValue = value
}

private fun observeLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope,
    refreshOnResume: Boolean,
    networkStateManager: NetworkStateManager,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    viewStateProvider: ViewStateProvider,
    paused: MutableState<Boolean>,
    timestamp: MutableLongState,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // Held in the observer's closure; each event's return value replaces it, so it keeps the
    // coroutine from the latest ON_START.
    var job: Job? = null
    val observer = LifecycleEventObserver { source, event ->
        job = onLifecycleEvent(
            job,
            scope,
            refreshOnResume,
            networkStateManager,
            onRefresh,
            viewStateProvider,
            paused,
            timestamp,
            source,
            event
        )
    }
    // The lifecycle brings a new observer up to its current state, so an owner that is already
    // started delivers ON_START, and a resumed owner also ON_RESUME, right away.
    lifecycleOwner.lifecycle.addObserver(observer)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Only the observer is removed here; a running start job is not cancelled on dispose.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun onLifecycleEvent(
    job: Job?,
    scope: CoroutineScope,
    refreshOnResume: Boolean,
    networkStateManager: NetworkStateManager,
    onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    viewStateProvider: ViewStateProvider,
    paused: MutableState<Boolean>,
    timestamp: MutableLongState,
    source: LifecycleOwner,
    event: Lifecycle.Event
): Job? {
    return when (event) {
        Lifecycle.Event.ON_START -> {
            // The returned Job becomes the tracked job that the next ON_STOP cancels.
            scope.launch {
                networkStateManager.launchRefresh(this) { onRefresh(networkStateManager, this) }
            }
        }
        Lifecycle.Event.ON_STOP -> {
            // The start coroutine is cancelled before the tag release is launched, so a refresh in
            // progress does not keep running into the stop.
            job?.cancel()
            scope.launch {
                networkStateManager.removeTag(viewStateProvider.stateKey)
                // Cancels only this release coroutine, not the scope passed in, so later launches
                // on it after a stop, ON_START included, still run.
                coroutineContext.cancel()
            }
            job
        }
        Lifecycle.Event.ON_PAUSE -> {
            setPaused(paused, true)
            job
        }
        Lifecycle.Event.ON_RESUME -> {
            // Example: with refreshOnResume true, a pause then a resume sets the timestamp to the
            // current time and rebuilds the flow; the first resume after start finds paused false
            // and reloads nothing.
            if (isPaused(paused) && refreshOnResume) {
                setTimestamp(timestamp, System.currentTimeMillis())
            }
            job
        }
        else -> job
    }
}
