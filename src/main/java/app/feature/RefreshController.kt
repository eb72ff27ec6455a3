/*
 * Schedules a delayed refresh whenever the config settings report a change. Each notification
 * launches its own coroutine on the scope, which waits and then calls the refresh callback with
 * true on the main dispatcher.
 */
package app.feature

import app.config.AppConfig
import app.coroutines.CoroutineDispatchers
import app.config.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshController(
    config: AppConfig,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope = CoroutineScope(dispatchers.default())
) {
    /**
     * Must be set through setRefreshCallback before any delay ends; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var refresh: (Boolean) -> Unit

    init {
        val action = object : Action {
            override fun execute() {
                scope.launch {
                    // Refresh one hour after the change
                    delay(3600000L)
                    withContext(dispatchers.main()) {
                        refresh(true)
                    }
                }
            }
        }
        config.settings().changeNotifier().addListener(action)
    }

    fun setRefreshCallback(refreshCallback: (Boolean) -> Unit) {
        this.refresh = refreshCallback
    }
}
