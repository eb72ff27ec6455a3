/*
 * Drives the loading and network-error dialogs from the state registry's flows. Nothing happens
 * until registerLaunchers is called. One collector shows the loading dialog while loading and
 * hides it 50 ms after loading ends. The other shows the network-error dialog on error, and when
 * the error clears it hides the dialog and calls onNetworkHasNotErrors. loadJob is shared by
 * scheduleNetworkError and cancelNetworkError, so if loading restarts within 50 ms the pending
 * hide is cancelled.
 */
package app.networkerror

import app.coroutines.CoroutineDispatchers
import dialog3.DialogManager
import dialog3.DialogManager.DialogType.LOADING
import dialog3.DialogManager.DialogType.NETWORK_ERROR
import app.netstate.DefaultStateRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkErrorHandler @JvmOverloads constructor(
    private val dialogManager: DialogManager,
    private val networkStateManager: DefaultStateRegistry,
    private val onNetworkHasNotErrors: () -> Unit,
    private val networkErrorLock: DialogManager.DialogRequest = DialogManager.DialogRequest(
        ownerClass,
        NETWORK_ERROR
    ),
    private val loadingLock: DialogManager.DialogRequest = DialogManager.DialogRequest(
        ownerClass,
        LOADING
    ),
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers.default()
) {
    private var loadJob: Job? = null

    fun scheduleNetworkError() {
        loadJob?.cancel()
        // Each call starts a fresh scope on the main dispatcher, so the pending hide can be
        // reached only through loadJob.
        loadJob = CoroutineScope(dispatchers.main()).launch {
            delay(50)
            dialogManager.hide(loadingLock)
        }
    }

    fun registerLaunchers(
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) {
        launcher {
            networkStateManager.loadingFlow.collect { isLoading ->
                if (isLoading) {
                    cancelNetworkError()
                } else {
                    scheduleNetworkError()
                }
            }
        }
        launcher {
            networkStateManager.networkFlow.collect { hasError ->
                if (hasError) {
                    dialogManager.show(networkErrorLock)
                } else {
                    dialogManager.hide(networkErrorLock)
                    onNetworkHasNotErrors()
                }
            }
        }
    }

    fun checkNetworkState() {
        // A false networkFlow value means no error, so the callback runs at once. Otherwise the
        // network locks are cleared on the IO dispatcher.
        if (!networkStateManager.networkFlow.value) {
            onNetworkHasNotErrors()
        } else {
            CoroutineScope(dispatchers.io()).launch {
                networkStateManager.clearNetworkLocks()
            }
        }
    }

    fun cancelNetworkError() {
        loadJob?.cancel()
        loadJob = null
        dialogManager.show(loadingLock)
    }

    companion object {
        private val ownerClass = NetworkErrorHandler::class.java
    }
}
