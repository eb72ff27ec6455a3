package widget.globalerror

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.netstate.NetworkStateManager
import app.netstate.StateLockRegistry.StateLock
import app.netstate.launchRefresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun WidgetGlobalErrorPropagator(
    networkStateManager: NetworkStateManager,
    networkStateLockTag: String,
    stateLockKey: String,
    errorFlow: Flow<Any?>,
    scope: CoroutineScope = rememberCoroutineScope { Dispatchers.Main },
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onRefresh: () -> Unit
) {
    // Collect errors only while Composable is in composition; every non-null error locks the network state
    LaunchedEffect(Unit) {
        // With collectLatest, a newer error drops the handling of an older one still in progress;
        // null values add no lock.
        errorFlow.collectLatest { error ->
            if (error != null) {
                networkStateManager.addNetworkLock(
                    StateLock(
                        tag = networkStateLockTag,
                        key = stateLockKey
                    )
                )
            }
        }
    }

    // Plain local rather than remembered state, so it is reset to null on each recomposition.
    var refreshJob: Job? = null
    // Start refreshing on ON_START.
    // On ON_STOP cancel the refresh, release the state locks of the tag and then cancel the scope's coroutines.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    refreshJob = scope.launch {
                        networkStateManager.launchRefresh(this) { onRefresh() }
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    refreshJob?.cancel()
                    // Removing the tag's locks runs before the scope is cancelled, since
                    // cancelling first would stop this coroutine.
                    scope.launch {
                        networkStateManager.removeTag(networkStateLockTag)
                        // Only the scope's running coroutines are cancelled; the scope stays usable,
                        // so a later ON_START on the same scope launches a new refresh.
                        scope.coroutineContext.cancelChildren()
                    }
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Detaches the observer when the lifecycle owner changes or the composable leaves
        // composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            refreshJob?.cancel()
        }
    }
}
