/*
 * Effect body for CombinedViewStateConsumer, invoked each time the DisposableEffect keyed on the
 * owner starts. It passes its captured owner, job holder, scope, manager, callback and providers
 * to bindViewStateConsumer. The disposable it returns removes the lifecycle observer that call
 * registered, and the job holder is the Ref that the lifecycle handler fills.
 */
package app.viewstate

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import app.netstate.NetworkStateManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import viewstate.ViewStateProvider

internal class ViewStateConsumerInvoker(
    private val owner: LifecycleOwner,
    private val jobHolder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val networkStateManager: NetworkStateManager,
    private val onRefresh: (NetworkStateManager, CoroutineScope) -> Unit,
    private val providers: List<ViewStateProvider>,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return bindViewStateConsumer(owner, jobHolder, scope, networkStateManager, onRefresh, providers, disposableEffectScope)
    }
}
