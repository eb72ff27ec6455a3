/*
 * When debug mode is enabled, this class keeps a list of item strings and a title in two state
 * flows and combines them into a PushUpdatingConfig that is pushed to requests. Each value comes
 * from a saved debug override if that override is non-blank and enabled, and from the config
 * defaults otherwise. Listeners on the defaults re-apply that rule whenever a default changes.
 * With debug mode off, nothing is wired up and requests is never updated.
 */
package app.debug3

import app.config.Action
import app.config.AppConfig
import app.pushconfig.PushUpdatingConfig
import app.pushconfig.PlayerHost
import app.pushconfig.PushUpdatingConfigStore
import app.url.DebugMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DebugOverrideStore(
    config: AppConfig,
    debugMode: DebugMode,
    coroutineScope: CoroutineScope,
) {
    /**
     * requests is created even when debug mode is off, but only the pipeline started in init ever
     * updates it.
     */
    val requests: PlayerHost = PushUpdatingConfigStore()

    /**
     * The empty list and blank title are placeholders. The end of init assigns the real values,
     * and the one-second debounce lets those assignments replace the placeholders before anything
     * is emitted.
     */
    private val items = MutableStateFlow<List<String>>(emptyList())
    private val title = MutableStateFlow("")

    init {
        if (debugMode.isEnabled) {
            // combine re-emits whenever either flow changes. debounce then waits for one quiet
            // second and forwards only the latest config, and distinctUntilChanged drops a config
            // equal to the one before it.
            items.combine(title) { items, title ->
                PushUpdatingConfig(
                    config.push.host,
                    items,
                    title,
                    debugMode.isPushUpdatingClientEncryption
                )
            }.debounce(1000L)
                .distinctUntilChanged()
                .onEach {
                    requests.updateConfig(it)
                }.launchIn(coroutineScope)

            val defaultItems = config.push.defaultItems
            // The listeners are registered before the initial values are assigned below, so any
            // later default change goes through the same priority check.
            defaultItems.addListener(object : Action {
                override fun execute() {
                    // A non-blank, enabled saved item keeps priority, so later default changes
                    // never replace it.
                    if (debugMode.pushUpdatingServer.isNullOrBlank() || !debugMode.isPushUpdatingUrlOverrideEnabled) {
                        items.value = defaultItems.get()
                    }
                }
            })

            val defaultTitle = config.push.defaultTitle
            defaultTitle.addListener(object : Action {
                override fun execute() {
                    // A non-blank, enabled saved title keeps priority over later default title changes.
                    if (debugMode.pushUpdatingHealthSubjectOverride.isNullOrBlank() || !debugMode.isPushUpdatingHealthSubjectOverrideEnabled) {
                        title.value = defaultTitle.get()
                    }
                }
            })

            // Saved overrides win over the config defaults when present and enabled.
            items.value = debugMode.pushUpdatingServer
                .takeIf { !it.isNullOrBlank() && debugMode.isPushUpdatingUrlOverrideEnabled }
                ?.let { listOf(it) } ?: defaultItems.get()

            // The title follows the same rule as the items. For example, an override of "" falls
            // back to defaultTitle.get() even when its enabled flag is set, while "abc" with the
            // flag set is used as is.
            title.value =
                debugMode.pushUpdatingHealthSubjectOverride.takeIf { !it.isNullOrBlank() && debugMode.isPushUpdatingHealthSubjectOverrideEnabled }
                    ?: defaultTitle.get()
        }
    }
}
