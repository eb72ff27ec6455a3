/*
 * Lets a class serve as a DisposableEffect body. It captures the owner, the shared job holder, the
 * scope, the enabled flag, the manager, the refresh callback, one provider, the paused flag and
 * timestamp. It then passes them, together with the effect scope, to consumeViewState and returns
 * that result as the effect's disposal. It holds no state beyond these captured values.
 */
package app.viewstate

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.netstate.NetworkStateManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import o0.B0_2
import viewstate.ViewStateProvider

internal class StateConsumerInvoker(
    private val owner: LifecycleOwner,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val enabled: Boolean,
    private val networkStateManager: NetworkStateManager,
    private val onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    private val viewState: ViewStateProvider,
    private val pausedState: MutableState<Boolean>,
    private val timestamp: B0_2,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return consumeViewState(
            owner,
            jobHolder,
            scope,
            enabled,
            networkStateManager,
            onRefresh,
            viewState,
            pausedState,
            timestamp,
            disposableEffectScope,
        )
    }
}
