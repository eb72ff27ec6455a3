/*
 * Starts a coroutine that refreshes when the network flow turns back to false.
 */
package app.netstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * 监听网络状态锁的变化（跳过初始值），一旦状态锁全部释放，则触发刷新
 * */
fun NetworkStateManager.launchRefresh(coroutineScope: CoroutineScope, refreshFunc: suspend CoroutineScope.() -> Unit) =
    coroutineScope.launch {
        // drop(1) skips the current value, so launching alone never triggers a refresh.
        networkFlow.drop(1).collect(RefreshCollector(refreshFunc, this))
    }
