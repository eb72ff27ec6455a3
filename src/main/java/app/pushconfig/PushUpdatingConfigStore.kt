/*
 * Keeps the push-update configuration in a state flow that starts at DEFAULT; updateConfig
 * replaces it, and collectors skip any value equal to the current one.
 */
package app.pushconfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class PushUpdatingConfigStore : PlayerHost {
    private val _model: MutableStateFlow<PushUpdatingConfig> = MutableStateFlow(PushUpdatingConfig.DEFAULT)
    public override val model: StateFlow<PushUpdatingConfig> = _model.asStateFlow()

    public override fun updateConfig(newConfig: PushUpdatingConfig) {
        _model.value = newConfig
    }
}
