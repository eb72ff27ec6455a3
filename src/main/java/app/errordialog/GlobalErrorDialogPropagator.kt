/*
 * Shows an error dialog whenever the latest value from a flow is non-null, collecting that flow
 * only while the lifecycle owner is started. A lifecycle observer launches collection at ON_START
 * and cancels it at ON_STOP. The running job is kept in a holder shared with the dispose handler.
 * Collected values set a saveable visibility flag, and the composition reads that flag to show
 * ErrorDialog.
 */
package app.errordialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shows the error dialog while [errorFlow] emits non-null values.
 * The flow is collected from ON_START until ON_STOP of [lifecycleOwner].
 */
@Composable
fun GlobalErrorDialogImitationPropagator(
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    errorFlow: Flow<Any?>,
    coroutineScope: CoroutineScope = rememberCoroutineScope { Dispatchers.Main },
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Because the flag is saveable, a visible dialog comes back after state restoration before
    // collection has resumed.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    // The observer lambda and onDispose capture this same holder, so both act on the job from the
    // latest ON_START.
    val job: Ref.ObjectRef<Job?> = Ref.ObjectRef<Job?>()

    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        job.element = coroutineScope.launch {
                            errorFlow.collect {
                                // Emitting an error and then null shows the dialog and then hides
                                // it.
                                dialogVisible.value = it != null
                            }
                        }
                    }
                    Lifecycle.Event.ON_STOP -> {
                        job.element?.cancel()
                    }
                    else -> {}
                }
            }

        // addObserver replays events up to the current state, so an owner that is already started
        // gets ON_START at once and collection begins immediately.
        lifecycleOwner.lifecycle.addObserver(observer)

        // Removing the observer also cancels a running job; otherwise it ends at ON_STOP or with the
        // scope.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            job.element?.cancel()
        }
    }

    if (dialogVisible.value) {
        // Dismissal calls onDismiss before hiding the dialog, and a later non-null emission shows
        // it again.
        ErrorDialog (
            onRefresh = onRefresh,
            onDismiss = { onDismiss(); dialogVisible.value = false; },
        )
    }
}
