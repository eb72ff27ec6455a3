/*
 * While the composable is in composition, registers the view model as an observer of the current
 * lifecycle owner, then draws the content. The effect is keyed on the owner. When the owner
 * changes, the handle's dispose removes the observer from the old lifecycle before it is added to
 * the new one.
 */
package ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import viewmodel.BaseViewModel

@Composable
fun LifecycleAwareScreen(
    viewModel: BaseViewModel,
    content: @Composable () -> Unit
) {
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    DisposableEffect(lifecycleOwner) {
        observeLifecycle(lifecycleOwner, viewModel, this)
    }

    content()
}

private fun observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    viewModel: BaseViewModel,
    scope: DisposableEffectScope
): DisposableEffectResult {
    lifecycleOwner.lifecycle.addObserver(viewModel)
    return LifecycleObserverHandle(lifecycleOwner, viewModel)
}
