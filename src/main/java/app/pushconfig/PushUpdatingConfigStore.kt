package app.pushconfig

import ME.MutableStateFlow
import ME.StateFlow
import ME.T_2
import ME.i_2

public class PushUpdatingConfigStore : PlayerHost {
    /**
     * Seeded with DEFAULT so readers always see a config, even before the first update.
     */
    private val _model: MutableStateFlow<PushUpdatingConfig> = T_2.a(PushUpdatingConfig.DEFAULT)
    public override val model: StateFlow<PushUpdatingConfig> = i_2.c(_model)

    public override fun updateConfig(newConfig: PushUpdatingConfig) {
        // Replaces the whole config; a StateFlow skips emitting when the new value equals the
        // current one.
        _model.i(newConfig)
    }
}
