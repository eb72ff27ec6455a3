/*
 * Collects a Boolean flow and runs the refresh callback in the given scope on each false value;
 * true values are ignored.
 */
package app.netstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
    private val onRefresh: suspend CoroutineScope.() -> Unit, private val scope: CoroutineScope
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) scope.onRefresh()
    }
}
