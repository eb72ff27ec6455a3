package app.pushconfig

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the push-updating configuration: [model] is the one in force, [updateConfig] replaces it.
 */
interface PlayerHost {

    val model: StateFlow<PushUpdatingConfig>

    fun updateConfig(newConfig: PushUpdatingConfig)
}
