/*
 * Undoes the registration made in observeLifecycle: dispose removes the view model from the same
 * lifecycle it was added to.
 */
package ui.lifecycle

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import viewmodel.BaseViewModel

internal class LifecycleObserverHandle(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: BaseViewModel
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
